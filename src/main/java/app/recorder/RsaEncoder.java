/*
 * Encrypts a string with an RSA public key given as Base64 text and returns the ciphertext as
 * Base64. encrypt decodes the key with decodeBase64 and parses it as an X.509 public key. It then
 * encrypts with PKCS#1 v1.5 padding and encodes the result with encodeBase64. Both codecs read the
 * lookup tables of Base64Codec.
 */
package app.recorder;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncoder {

  public static String encrypt(String text, String Key) throws Exception {
    byte[] pub_key_bytes = decodeBase64(Key);
    // KeyFactory 결정
    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
    // 공개키용 keySpec 생성

    X509EncodedKeySpec keySpec =
        new X509EncodedKeySpec(pub_key_bytes);

    // 실제 사용될 공개키 생성 .
    // 위에서 만든 keySpec을 이용해 공개키 만듬 .
    PublicKey publicKey = keyFactory.generatePublic(keySpec);

    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
    // getBytes uses the platform default charset. With PKCS#1 padding, doFinal rejects input
    // longer than the key size in bytes minus 11.
    byte[] cipherText = cipher.doFinal(text.getBytes());

    String cipherMsg = null;

    cipherMsg = new String(encodeBase64(cipherText), "UTF-8");

    return cipherMsg;
  }

  // Base64 decoding that skips characters outside the alphabet.
  private static byte[] decodeBase64(String data) {
    byte[] bytes = data.getBytes();
    byte[] filtered = new byte[bytes.length];
    int length = 0;
    for (int i = 0; i < bytes.length; i++) {
      byte c = bytes[i];
      // Only '=' and characters the decode table maps to something other than -1 are kept;
      // anything else is skipped before decoding.
      if (c == '=' || Base64Codec.DECODE_TABLE[c] != -1) {
        filtered[length] = bytes[i];
        length++;
      }
    }
    byte[] chars = new byte[length];
    System.arraycopy(filtered, 0, chars, 0, length);
    if (length == 0) {
      return new byte[0];
    }
    // The group count is taken before padding is stripped, so a padded final group still counts as
    // a group.
    int groups = length / 4;
    // strip trailing padding
    while (chars[length - 1] == '=') {
      if (length - 1 == 0) {
        return new byte[0];
      }
      length--;
    }
    // Each 4-character group yields 3 bytes, and padding removes bytes from the last group, so the
    // size is the unpadded length minus groups. For example, 8 characters ending in one '=' give
    // groups 2, length 7 and 5 bytes.
    byte[] out = new byte[length - groups];
    byte[] table = Base64Codec.DECODE_TABLE;
    int pos = 0;
    for (int g = 0; g < groups; g++) {
      int offset = g * 4;
      byte c3 = chars[offset + 2];
      byte c4 = chars[offset + 3];
      byte v1 = table[chars[offset]];
      byte v2 = table[chars[offset + 1]];
      if (c3 != '=' && c4 != '=') {
        byte v3 = table[c3];
        byte v4 = table[c4];
        out[pos] = (byte) (v1 << 2 | v2 >> 4);
        out[pos + 1] = (byte) ((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
        out[pos + 2] = (byte) (v3 << 6 | v4);
      } else if (c3 == '=') {
        out[pos] = (byte) (v2 >> 4 | v1 << 2);
      } else if (c4 == '=') {
        byte v3 = table[c3];
        out[pos] = (byte) (v1 << 2 | v2 >> 4);
        out[pos + 1] = (byte) ((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
      }
      pos += 3;
    }
    return out;
  }

  // Base64 encoding with '=' padding.
  private static byte[] encodeBase64(byte[] data) {
    int bits = data.length * 8;
    int remainder = bits % 24;
    int triples = bits / 24;
    // Output has 4 characters per started 3-byte block: 5 bytes give 40 bits, triples 1 and
    // remainder 16, so 8 characters.
    byte[] out = new byte[remainder != 0 ? (triples + 1) * 4 : triples * 4];
    byte[] table = Base64Codec.ENCODE_TABLE;
    int pos = 0;
    int i = 0;
    for (; i < triples; i++) {
      int offset = i * 3;
      byte b1 = data[offset];
      byte b2 = data[offset + 1];
      byte b3 = data[offset + 2];
      byte low2 = (byte) (b2 & 0xf);
      byte low1 = (byte) (b1 & 3);
      // right shifts with the sign extension removed
      int shifted1 = b1 >> 2;
      if ((b1 & ~0x7f) != 0) {
        shifted1 ^= 0xc0;
      }
      byte high1 = (byte) shifted1;
      int shifted2 = b2 >> 4;
      if ((b2 & ~0x7f) != 0) {
        shifted2 ^= 0xf0;
      }
      byte high2 = (byte) shifted2;
      int shifted3 = b3 >> 6;
      if ((b3 & ~0x7f) != 0) {
        shifted3 ^= 0xfc;
      }
      byte high3 = (byte) shifted3;
      out[pos] = table[high1];
      out[pos + 1] = table[high2 | low1 << 4];
      out[pos + 2] = table[high3 | low2 << 2];
      out[pos + 3] = table[b3 & 0x3f];
      pos += 4;
    }
    int offset = i * 3;
    // A single leftover byte yields two characters and two '=' signs; two leftover bytes yield
    // three characters and one '='.
    if (remainder == 8) {
      byte b1 = data[offset];
      byte low1 = (byte) (b1 & 3);
      int shifted1 = b1 >> 2;
      byte high1 = (byte) ((b1 & ~0x7f) != 0 ? shifted1 ^ 0xc0 : shifted1);
      out[pos] = table[high1];
      out[pos + 1] = table[low1 << 4];
      out[pos + 2] = '=';
      pos += 3;
      out[pos] = '=';
    } else if (remainder == 16) {
      byte b1 = data[offset];
      byte b2 = data[offset + 1];
      byte low2 = (byte) (b2 & 0xf);
      byte low1 = (byte) (b1 & 3);
      int shifted1 = b1 >> 2;
      byte high1 = (byte) ((b1 & ~0x7f) != 0 ? shifted1 ^ 0xc0 : shifted1);
      int shifted2 = b2 >> 4;
      byte high2 = (byte) ((b2 & ~0x7f) != 0 ? shifted2 ^ 0xf0 : shifted2);
      out[pos] = table[high1];
      out[pos + 1] = table[high2 | low1 << 4];
      out[pos + 2] = table[low2 << 2];
      pos += 3;
      out[pos] = '=';
    }
    return out;
  }
}
