/*
 * Serializable user profile with social ids, profile links, per-category push-notice flags, follow
 * counts and child profiles. As a ModelItems, it flattens itself and its children into one list.
 * As a UserInterface, it exposes the id, image and name. A circular placeholder bitmap is decoded
 * once and shared as a static field.
 */
package com.melretor.rocky.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melretor.rocky.R;
import com.melretor.rocky.model.items.ModelItems;

import java.util.ArrayList;
import java.util.List;

import jp.co.valbetec.util.BitmapUtil;

public class UserDetail extends ModelBase implements ModelItems<UserDetail>, UserInterface {
    /**
     * A fixed serialVersionUID keeps compatible field changes readable from stored data; changing
     * it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -373831587450136434L;
    public int user_id;
    public String social_id_facebook;
    public String social_id_google;
    public String social_id_apple;
    public String name;
    public int gender = 0;
    public String birth;
    public String image;
    public String header_image;
    public String description;
    public String instagram;
    public String facebook;
    public String twitter;
    public String web;
    public Boolean push_notice_challenge;
    public Boolean push_notice_goodjob;
    public Boolean push_notice_movie;
    public Boolean push_notice_follow;
    public Boolean push_notice_gym;
    public Boolean push_notice_store;
    public Boolean push_notice_manage;
    public Boolean push_notice_training;
    public Boolean prediction_private_flg;
    public UserTrainingLevel max_training;
    public Boolean register_email_flg;
    public boolean follow;
    public long follow_count;
    public long follower_count;
    public Integer favorite_store_count;
    public ArrayList<UserDetail> children;

    /**
     * Being static, this field is not serialized; it is shared by all callers for the life of the
     * class.
     */
    private static Bitmap placeholder;

    public static Bitmap getPlaceholder(Context context) {
        // Decoded only on the first call; later calls get the same Bitmap whatever Context they
        // pass.
        if (placeholder == null) {
            placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.user_loading);
            // The stored value is the circle-cropped bitmap returned by makeCircleBitmap, not the
            // raw decoded resource.
            placeholder = BitmapUtil.makeCircleBitmap(placeholder);
        }

        return placeholder;
    }

    public ArrayList<UserDetail> getChildren() {
        // Never returns null; when children is null, a fresh empty list is returned but not
        // stored, so adding to it leaves children unchanged.
        if (children != null) {
            return children;
        }
        return new ArrayList<>();
    }

    @Override
    public List<UserDetail> getItems() {
        // The user comes first, followed by its direct children in order, and grandchildren are
        // not included; a user with two children gives three items.
        ArrayList<UserDetail> items = new ArrayList<>();
        items.add(this);
        items.addAll(getChildren());
        return items;
    }

    @Override
    public Integer userId() {
        // The int id is autoboxed, so this never returns null even though the interface type is
        // Integer.
        return user_id;
    }

    @Override
    public String image() {
        return image;
    }

    @Override
    public String name() {
        return name;
    }

    public static class UserTrainingLevel extends ModelBase {
    }
}
