/*
 * Builds the standard Base64 lookup tables when the class loads. ENCODE_TABLE maps each value 0–63
 * to its alphabet character, and DECODE_TABLE maps character codes back to those values. The
 * tables and the CRLF line separator are public static arrays.
 */
package app.recorder;

public class Base64Codec {
    /**
     * With 255 slots, the table covers character codes 0 to 254.
     */
    public static byte[] DECODE_TABLE = new byte[255];
    public static byte[] ENCODE_TABLE = new byte[64];
    public static final byte[] LINE_SEPARATOR = "\r\n".getBytes();

    static {
        for (int index = 0; index < DECODE_TABLE.length; index++) {
            // Every code outside the alphabet stays -1, marking it as not decodable.
            DECODE_TABLE[index] = -1;
        }
        for (int ch = 90; ch >= 65; ch--) {
            DECODE_TABLE[ch] = (byte) (ch - 65);
        }
        for (int ch = 122; ch >= 97; ch--) {
            DECODE_TABLE[ch] = (byte) (ch - 97 + 26);
        }
        for (int ch = 57; ch >= 48; ch--) {
            DECODE_TABLE[ch] = (byte) (ch - 48 + 52);
        }
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        for (int index = 0; index <= 25; index++) {
            ENCODE_TABLE[index] = (byte) (index + 65);
        }
        int offset = 0;
        for (int index = 26; index <= 51; index++) {
            ENCODE_TABLE[index] = (byte) (offset + 97);
            offset++;
        }
        offset = 0;
        for (int index = 52; index <= 61; index++) {
            ENCODE_TABLE[index] = (byte) (offset + 48);
            offset++;
        }
        ENCODE_TABLE[62] = 43;
        ENCODE_TABLE[63] = 47;
    }
}
