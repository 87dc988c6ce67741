/*
 * Copies the result fields of an SDK `BaseResp` into a `Parcelable` object so they can travel
 * through a `Parcel`. The `BaseResp` constructor snapshots `errCode`, `errStr`, `transaction`,
 * `openId`, `getType()` and `checkArgs()` once. `writeToParcel` and the `Parcel` constructor must
 * handle the six values in the same order, and `CREATOR` connects them for unparcelling.
 * `checkArgs` and `getType` return the stored values instead of recomputing them.
 */
package app.share.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class ShareResponse extends BaseResp implements Parcelable {
    public int errorCode;
    public String errorMessage;
    public String transaction;
    public String openId;
    public int respType;
    public boolean argsValid;

    /**
     * The response is captured once here; later changes to baseResp are not reflected in this
     * object.
     */
    public ShareResponse(BaseResp baseResp){

        this.errorCode=baseResp.errCode;
        this.errorMessage=baseResp.errStr;
        this.transaction=baseResp.transaction;
        this.openId=baseResp.openId;
        this.respType=baseResp.getType();
        this.argsValid=baseResp.checkArgs();
    }

    /**
     * Reads in exactly the order writeToParcel writes (int, three strings, int, byte), so adding a
     * field means changing both methods together.
     */
    public ShareResponse(Parcel src){
        this.errorCode=src.readInt();
        this.errorMessage=src.readString();
        this.transaction=src.readString();
        this.openId=src.readString();
        this.respType=src.readInt();
        // The boolean travels as one byte; any non-zero byte reads back as true.
        this.argsValid=(src.readByte()!=0);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.errorCode);
        dest.writeString(this.errorMessage);
        dest.writeString(this.transaction);
        dest.writeString(this.openId);
        dest.writeInt(this.respType);
        dest.writeByte((byte) (this.argsValid?1:0));

    }

    public static final Creator<ShareResponse> CREATOR = new Creator<ShareResponse>() {
        @Override
        public ShareResponse createFromParcel(Parcel src) {
            return new ShareResponse(src);
        }

        @Override
        public ShareResponse[] newArray(int size) {
            return new ShareResponse[size];
        }
    };

    @Override
    public boolean checkArgs() {
        // Returns the validation result captured at construction rather than validating again.
        return this.argsValid;
    }

    @Override
    public int getType() {
        return this.respType;
    }
}
