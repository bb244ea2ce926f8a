/*
 * Gathers the app's shared integer codes, preference keys and permission sets in one place. Image
 * types start at 0x2000, refresh codes at 0x3000 and permission request codes at 0x1000. The user,
 * order-kind and order-state groups restart at small integers, so a value only has meaning within
 * its own group.
 */
package com.dalbenix.base;

import android.Manifest;

public class Constants {
    public static final int TYPE_IMAGE_URI = 0x2000;
    public static final int TYPE_IMAGE_URL = 0x2001;
    public static final int TYPE_IMAGE_FILE = 0x2002;
    public static final int TYPE_IMAGE_ADD = 0x2003;

    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_EQUIPMENT = 2;

    public static final int TYPE_TRANSPORTATION_MANAGER = 3;
    public static final int TYPE_TRANSPORTATION_DRIVER = 4;
    public static final int TYPE_CRANE_DRIVER = 5;

    /**
     * TYPE_ORDER_HEAVY and TYPE_DEFAULT are both 1, so a stored int cannot tell these groups apart
     * and the reader must know which group it holds.
     */
    public static final int TYPE_ORDER_HEAVY = 1;
    public static final int TYPE_ORDER_EMPTY = 2;
    public static final int TYPE_ORDER_STOCK = 3;
    public static final int TYPE_ORDER_ALLOCATE = 4;
    /**
     * Order states rise in steps of one, from -1 for TYPE_ORDER_STATE_CANCLE through 0 for pending
     * up to 12 for TYPE_ORDER_STATE_EVALUATED.
     */
    public static final int TYPE_ORDER_STATE_CANCLE = -1;
    public static final int TYPE_ORDER_STATE_PENDING = 0;
    public static final int TYPE_ORDER_STATE_UNRECEIVE = 1;
    public static final int TYPE_ORDER_STATE_UNENTRANCE = 2;
    public static final int TYPE_ORDER_STATE_ALLOCATING = 3;
    public static final int TYPE_ORDER_STATE_ALLOCATED = 4;
    public static final int TYPE_ORDER_STATE_ENTRANCING = 5;
    public static final int TYPE_ORDER_STATE_ENTRANCED = 6;
    public static final int TYPE_ORDER_STATE_OUTING = 7;
    public static final int TYPE_ORDER_STATE_OUT = 8;
    public static final int TYPE_ORDER_STATE_SENDING = 9;
    public static final int TYPE_ORDER_STATE_SENED = 10;
    public static final int TYPE_ORDER_STATE_END = 11;
    public static final int TYPE_ORDER_STATE_EVALUATED = 12;

    public static final String PROTOCOL_POLICY = "http://app.example/user/app/bangzhu_detail?id=1";


    /**
     * Limits on how many images one selection may hold: at most 9 and at least 1.
     */
    public static final int MAX_IMAGE_SELECTED_NUMBER = 9;
    public static final int MIN_IMAGE_SELECTED_NUMBER = 1;


    /**
     * These preference keys must stay unchanged, or values saved under the old keys will no longer
     * be found.
     */
    public static final String SP_USER_INFO = "sp_user_info";

    public static final String SP_REGISTRATION_ID = "jpush_registration_id";

    public static final int REFRESH_ORDER_LIST = 0x3000;
    public static final int REFRESH_ORDER_DETAIL = 0x3001;
    public static final int REFRESH_TRANSPORTATION_ORDER_LIST = 0x3002;
    public static final int REFRESH_TRANSPORTATION_ORDER_DETAIL = 0x3003;
    public static final int REFRESH_REIMBURSEMENT_LIST = 0x3004;


    public static final String[] PERMISSIONS_EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Holds the same two storage permissions as PERMISSIONS_EXTERNAL_STORAGE, plus fine and coarse
     * location.
     */
    public static final String[] PERMISSIONS_IMAGE_WATERMARK = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Request codes start at 0x1000, so they differ from the 0x2000 image types and the 0x3000
     * refresh codes in this class.
     */
    public static final int REQUEST_CODE_EXTERNAL_STORAGE = 0x1000;
    public static final int REQUEST_CODE_IMAGE_CHOOSE = 0x1001;
    public static final int REQUEST_CODE_IMAGE_WATERMARK = 0x1002;

}
