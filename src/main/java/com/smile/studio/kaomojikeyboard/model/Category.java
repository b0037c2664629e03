/*
 * Holds a category's id, name and thumbnail name, and can be written to and read back from a
 * Parcel, for example inside a Bundle.
 */
package com.smile.studio.kaomojikeyboard.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A menu entry and a tab: thumbnail names a mipmap resource.
 */
public class Category implements Parcelable {

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: the int, then name, then thumbnail.
            // Changing one order without the other swaps fields.
            return new Category(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Equals the CATEGORY_ID of that category's CONTENT rows, since AppState uses the JSON id for
     * both.
     */
    private int id;
    private String name;
    private String thumbnail;

    public Category(int id, String name, String thumbnail) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumbnail);
    }
}
