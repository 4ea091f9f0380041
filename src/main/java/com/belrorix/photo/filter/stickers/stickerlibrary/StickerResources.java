/*
 * Holds the sticker drawables as a fixed two-level table: the outer index picks a category and the
 * inner index picks one image in it. Each entry is an int resource id from the app's generated R
 * class. There are eleven rows of eight ids each, so valid indexes are 0 to 10 for the row and 0
 * to 7 within it; any other index throws ArrayIndexOutOfBoundsException.
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

import com.candy.selfie.beauty.camera.filter.R;

/**
 * The fixed sticker categories: one row of drawable ids for each of the 11 categories that
 * StickerGalleryFragment.initNavItems names, in the same order.
 */
public class StickerResources {
    /**
     * final fixes only the outer reference; the elements of the arrays stay writable. Categories
     * are addressed by position, so inserting or reordering a row shifts every category after it.
     * Such a change must be matched in any list of category names indexed the same way. Rows need
     * not share a length, so adding a sticker only means appending its id to its row.
     */
    public static final int[][] stickerIds = new int[][] {
            new int[] { // accessory
                    R.drawable.sticker_accessory_01,
                    R.drawable.sticker_accessory_02,
                    R.drawable.sticker_accessory_03,
                    R.drawable.sticker_accessory_04,
                    R.drawable.sticker_accessory_05,
                    R.drawable.sticker_accessory_06,
                    R.drawable.sticker_accessory_07,
                    R.drawable.sticker_accessory_08
            },
            new int[] { // cat_face
                    R.drawable.sticker_cat_face_01,
                    R.drawable.sticker_cat_face_02,
                    R.drawable.sticker_cat_face_03,
                    R.drawable.sticker_cat_face_04,
                    R.drawable.sticker_cat_face_05,
                    R.drawable.sticker_cat_face_06,
                    R.drawable.sticker_cat_face_07,
                    R.drawable.sticker_cat_face_08
            },
            new int[] { // dog_face
                    R.drawable.sticker_dog_face_01,
                    R.drawable.sticker_dog_face_02,
                    R.drawable.sticker_dog_face_03,
                    R.drawable.sticker_dog_face_04,
                    R.drawable.sticker_dog_face_05,
                    R.drawable.sticker_dog_face_06,
                    R.drawable.sticker_dog_face_07,
                    R.drawable.sticker_dog_face_08
            },
            new int[] { // emoji
                    R.drawable.sticker_emoji_01,
                    R.drawable.sticker_emoji_02,
                    R.drawable.sticker_emoji_03,
                    R.drawable.sticker_emoji_04,
                    R.drawable.sticker_emoji_05,
                    R.drawable.sticker_emoji_06,
                    R.drawable.sticker_emoji_07,
                    R.drawable.sticker_emoji_08
            },
            new int[] { // monster
                    R.drawable.sticker_monster_01,
                    R.drawable.sticker_monster_02,
                    R.drawable.sticker_monster_03,
                    R.drawable.sticker_monster_04,
                    R.drawable.sticker_monster_05,
                    R.drawable.sticker_monster_06,
                    R.drawable.sticker_monster_07,
                    R.drawable.sticker_monster_08
            },
            new int[] { // glasses
                    R.drawable.sticker_glasses_01,
                    R.drawable.sticker_glasses_02,
                    R.drawable.sticker_glasses_03,
                    R.drawable.sticker_glasses_04,
                    R.drawable.sticker_glasses_05,
                    R.drawable.sticker_glasses_06,
                    R.drawable.sticker_glasses_07,
                    R.drawable.sticker_glasses_08
            },
            new int[] { // hat
                    R.drawable.sticker_hat_01,
                    R.drawable.sticker_hat_02,
                    R.drawable.sticker_hat_03,
                    R.drawable.sticker_hat_04,
                    R.drawable.sticker_hat_05,
                    R.drawable.sticker_hat_06,
                    R.drawable.sticker_hat_07,
                    R.drawable.sticker_hat_08
            },
            new int[] { // flower_crown
                    R.drawable.sticker_flower_crown_01,
                    R.drawable.sticker_flower_crown_02,
                    R.drawable.sticker_flower_crown_03,
                    R.drawable.sticker_flower_crown_04,
                    R.drawable.sticker_flower_crown_05,
                    R.drawable.sticker_flower_crown_06,
                    R.drawable.sticker_flower_crown_07,
                    R.drawable.sticker_flower_crown_08
            },
            new int[] { // rainbow
                    R.drawable.sticker_rainbow_01,
                    R.drawable.sticker_rainbow_02,
                    R.drawable.sticker_rainbow_03,
                    R.drawable.sticker_rainbow_04,
                    R.drawable.sticker_rainbow_05,
                    R.drawable.sticker_rainbow_06,
                    R.drawable.sticker_rainbow_07,
                    R.drawable.sticker_rainbow_08
            },
            new int[] { // text
                    R.drawable.sticker_text_01,
                    R.drawable.sticker_text_02,
                    R.drawable.sticker_text_03,
                    R.drawable.sticker_text_04,
                    R.drawable.sticker_text_05,
                    R.drawable.sticker_text_06,
                    R.drawable.sticker_text_07,
                    R.drawable.sticker_text_08
            },
            new int[] { // others
                    R.drawable.sticker_others_01,
                    R.drawable.sticker_others_02,
                    R.drawable.sticker_others_03,
                    R.drawable.sticker_others_04,
                    R.drawable.sticker_others_05,
                    R.drawable.sticker_others_06,
                    R.drawable.sticker_others_07,
                    R.drawable.sticker_others_08
            }
    };
}
