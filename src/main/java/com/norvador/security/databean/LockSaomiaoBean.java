/*
 * Carries a parking lock's basic details and lets Android pass them between components as a
 * Parcelable. writeToParcel writes the seven fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must always change
 * together.
 */
package com.norvador.security.databean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车位锁基本信息
 */
public class LockSaomiaoBean implements Parcelable{

    private String address,alias;
    /**
     * These are boxed Integers, so they can hold null, but writeToParcel unboxes both through
     * writeInt, so they must be set before the object is parcelled.
     */
    private Integer isDisable,longitude;
    private String productCode,productName,xtCode;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(Integer isDisable) {
        this.isDisable = isDisable;
    }

    public Integer getLongitude() {
        return longitude;
    }

    public void setLongitude(Integer longitude) {
        this.longitude = longitude;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getXtCode() {
        return xtCode;
    }

    public void setXtCode(String xtCode) {
        this.xtCode = xtCode;
    }

    /**
     * Reads strings and ints in exactly the order writeToParcel writes them; swapping the first
     * two reads, for example, would put the address into alias and shift nothing else only because
     * both are strings.
     */
    protected LockSaomiaoBean(Parcel in) {
        address = in.readString();
        alias = in.readString();
        isDisable = in.readInt();
        longitude = in.readInt();
        productCode = in.readString();
        productName = in.readString();
        xtCode = in.readString();
    }

    public LockSaomiaoBean(String address, String alias, Integer isDisable, Integer longitude, String productCode, String productName, String xtCode) {
        this.address = address;
        this.alias = alias;
        this.isDisable = isDisable;
        this.longitude = longitude;
        this.productCode = productCode;
        this.productName = productName;
        this.xtCode = xtCode;
    }

    /**
     * Android looks up this static field by name when rebuilding the object from a Parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<LockSaomiaoBean> CREATOR = new Creator<LockSaomiaoBean>() {
        @Override
        public LockSaomiaoBean createFromParcel(Parcel in) {
            return new LockSaomiaoBean(in);
        }

        @Override
        public LockSaomiaoBean[] newArray(int size) {
            return new LockSaomiaoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(alias);
        dest.writeInt(isDisable);
        dest.writeInt(longitude);
        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeString(xtCode);
    }

    @Override
    public String toString() {
        return "address : " + address +
                "\"alias : " + alias +
                "\"isDisable" + isDisable+
                "longitude" + longitude+
                "\"productCode" + productCode+
                "\"productName" + productName + productCode +
                "\"xtCode" + xtCode;
    }
}
