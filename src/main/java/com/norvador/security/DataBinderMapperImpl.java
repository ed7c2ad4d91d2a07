/*
 * Maps Android layout resource ids and root-view tags to data binding classes for 37 layouts, so a
 * binding object of the right type can be built for an inflated view. A layout resource id is
 * first turned into a private number from 1 to 37 through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks a switch branch, which checks the root view's tag against one exact string before
 * constructing the matching binding class. getLayoutId runs the other way, turning the same tag
 * strings back into resource ids through InnerLayoutIdLookup, and convertBrIdToString reads a
 * one-entry id-to-name table. All tables are static, filled once in static initializers and only
 * read afterwards; collectDependencies returns one further mapper from the library's baseAdapters
 * package.
 */
package com.norvador.security;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.norvador.security.databinding.ActivityAlipayIdentificationBindingImpl;
import com.norvador.security.databinding.ActivityAlipayIdentificationIndexBindingImpl;
import com.norvador.security.databinding.ActivityApplyParkDetailBindingImpl;
import com.norvador.security.databinding.ActivityApplyParkEditBindingImpl;
import com.norvador.security.databinding.ActivityApplyParkListBindingImpl;
import com.norvador.security.databinding.ActivityCarParkManagerBindingImpl;
import com.norvador.security.databinding.ActivityCarRukouBindingImpl;
import com.norvador.security.databinding.ActivityChangePasswordBindingImpl;
import com.norvador.security.databinding.ActivityCommentListBindingImpl;
import com.norvador.security.databinding.ActivityDituChoseBindingImpl;
import com.norvador.security.databinding.ActivityErrorPageBindingImpl;
import com.norvador.security.databinding.ActivityLockOrderDetailBindingImpl;
import com.norvador.security.databinding.ActivityLoginBindingImpl;
import com.norvador.security.databinding.ActivityMainBindingImpl;
import com.norvador.security.databinding.ActivityMessageBindingImpl;
import com.norvador.security.databinding.ActivityMessageDetailListBindingImpl;
import com.norvador.security.databinding.ActivityMessageListBindingImpl;
import com.norvador.security.databinding.ActivityNewMainBindingImpl;
import com.norvador.security.databinding.ActivityOrderDetailBindingImpl;
import com.norvador.security.databinding.ActivityOrderListBindingImpl;
import com.norvador.security.databinding.ActivityOrderSearchResultBindingImpl;
import com.norvador.security.databinding.ActivityParkDetailBindingImpl;
import com.norvador.security.databinding.ActivityParkOrderDetailBindingImpl;
import com.norvador.security.databinding.ActivityParkingProductListBindingImpl;
import com.norvador.security.databinding.ActivityPersonalInfoBindingImpl;
import com.norvador.security.databinding.ActivityPersonalUpdateInfoBindingImpl;
import com.norvador.security.databinding.ActivityQiangDanDetailBindingImpl;
import com.norvador.security.databinding.ActivityQiangDanListBindingImpl;
import com.norvador.security.databinding.ActivityQiangDanOrderListBindingImpl;
import com.norvador.security.databinding.ActivityRegistBindingImpl;
import com.norvador.security.databinding.ActivityRegistSetPasswrdBindingImpl;
import com.norvador.security.databinding.ActivityRuZhuBindingImpl;
import com.norvador.security.databinding.ActivityRuZhuDetailBindingImpl;
import com.norvador.security.databinding.ActivityRuZhuResultBindingImpl;
import com.norvador.security.databinding.ActivitySearchParkListBindingImpl;
import com.norvador.security.databinding.ActivitySetChweiChoseBindingImpl;
import com.norvador.security.databinding.ContentRegistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and a key in InnerLayoutIdLookup.
 * Adding a layout means adding all four together. Otherwise getDataBinder quietly returns null for
 * it, or getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private numbering starts at 1, not 0, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder treats 0 as "not one of these layouts". Every constant must stay distinct
   * and positive to reach its switch case.
   */
  private static final int LAYOUT_ACTIVITYALIPAYIDENTIFICATION = 1;

  private static final int LAYOUT_ACTIVITYALIPAYIDENTIFICATIONINDEX = 2;

  private static final int LAYOUT_ACTIVITYAPPLYPARKDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAPPLYPARKEDIT = 4;

  private static final int LAYOUT_ACTIVITYAPPLYPARKLIST = 5;

  private static final int LAYOUT_ACTIVITYCARPARKMANAGER = 6;

  private static final int LAYOUT_ACTIVITYCARRUKOU = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 9;

  private static final int LAYOUT_ACTIVITYDITUCHOSE = 10;

  private static final int LAYOUT_ACTIVITYERRORPAGE = 11;

  private static final int LAYOUT_ACTIVITYLOCKORDERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMESSAGE = 15;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILLIST = 16;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 17;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 18;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 19;

  private static final int LAYOUT_ACTIVITYORDERLIST = 20;

  private static final int LAYOUT_ACTIVITYORDERSEARCHRESULT = 21;

  private static final int LAYOUT_ACTIVITYPARKDETAIL = 22;

  /**
   * Declared out of numeric order: this is 24 while the next constant is 23. Only distinctness
   * matters, since the values serve as switch labels and map values, never as positions. A
   * duplicate value would fail to compile as a switch label.
   */
  private static final int LAYOUT_ACTIVITYPARKINGPRODUCTLIST = 24;

  private static final int LAYOUT_ACTIVITYPARKORDERDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 25;

  private static final int LAYOUT_ACTIVITYPERSONALUPDATEINFO = 26;

  private static final int LAYOUT_ACTIVITYQIANGDANDETAIL = 27;

  private static final int LAYOUT_ACTIVITYQIANGDANLIST = 28;

  private static final int LAYOUT_ACTIVITYQIANGDANORDERLIST = 29;

  private static final int LAYOUT_ACTIVITYREGIST = 30;

  private static final int LAYOUT_ACTIVITYREGISTSETPASSWRD = 31;

  private static final int LAYOUT_ACTIVITYRUZHU = 32;

  private static final int LAYOUT_ACTIVITYRUZHUDETAIL = 33;

  private static final int LAYOUT_ACTIVITYRUZHURESULT = 34;

  private static final int LAYOUT_ACTIVITYSEARCHPARKLIST = 35;

  private static final int LAYOUT_ACTIVITYSETCHWEICHOSE = 36;

  /**
   * 37 is the highest number and also the count of layouts, which is the capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_CONTENTREGIST = 37;

  /**
   * Keyed by real R.layout resource id and valued by the private numbers above. Its field
   * initializer runs before the static block below, because Java runs static initializers in
   * source order, so the puts never see a null table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs a resource id with its private number. For example, R.layout.activity_login
    // is stored with 13, so a later get of that id yields 13 and selects the LAYOUT_ACTIVITYLOGIN
    // branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_alipay_identification, LAYOUT_ACTIVITYALIPAYIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_alipay_identification_index, LAYOUT_ACTIVITYALIPAYIDENTIFICATIONINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_apply_park_detail, LAYOUT_ACTIVITYAPPLYPARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_apply_park_edit, LAYOUT_ACTIVITYAPPLYPARKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_apply_park_list, LAYOUT_ACTIVITYAPPLYPARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_car_park_manager, LAYOUT_ACTIVITYCARPARKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_car_rukou, LAYOUT_ACTIVITYCARRUKOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_ditu_chose, LAYOUT_ACTIVITYDITUCHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_error_page, LAYOUT_ACTIVITYERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_lock_order_detail, LAYOUT_ACTIVITYLOCKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_message_detail_list, LAYOUT_ACTIVITYMESSAGEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_order_search_result, LAYOUT_ACTIVITYORDERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_park_detail, LAYOUT_ACTIVITYPARKDETAIL);
    // The pairing is by name rather than by numeric order, so park order detail gets 23 and
    // parking product list gets 24, matching their constants despite the declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_park_order_detail, LAYOUT_ACTIVITYPARKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_parking_product_list, LAYOUT_ACTIVITYPARKINGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_personal_update_info, LAYOUT_ACTIVITYPERSONALUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_qiang_dan_detail, LAYOUT_ACTIVITYQIANGDANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_qiang_dan_list, LAYOUT_ACTIVITYQIANGDANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_qiang_dan_order_list, LAYOUT_ACTIVITYQIANGDANORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_regist_set_passwrd, LAYOUT_ACTIVITYREGISTSETPASSWRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_ru_zhu, LAYOUT_ACTIVITYRUZHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_ru_zhu_detail, LAYOUT_ACTIVITYRUZHUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_ru_zhu_result, LAYOUT_ACTIVITYRUZHURESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_search_park_list, LAYOUT_ACTIVITYSEARCHPARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.activity_set_chwei_chose, LAYOUT_ACTIVITYSETCHWEICHOSE);
    // After this block all 37 entries are present and the private array is not written again. Java
    // class initialization makes the filled table visible to every thread that later uses the
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvador.security.R.layout.content_regist, LAYOUT_CONTENTREGIST);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to the private number; a
   * result of 0 skips everything and returns null at the end. Otherwise it requires a non-null tag
   * that equals the exact tag string for that layout before constructing. Trace:
   * R.layout.activity_login gives 13, and the tag "layout/activity_login_0" passes the equals
   * check, so an ActivityLoginBindingImpl is returned. A tag of "layout/activity_main_0" in the
   * same call throws IllegalArgumentException naming activity_login.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids, including 0 itself, yield 0 here and go straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown layoutId never touches view. For a
      // known one, view must be non-null or getTag throws NullPointerException.
      final Object tag = view.getTag();
      // A null tag fails here, before any branch, with a plain RuntimeException. A non-null but
      // wrong tag fails inside its branch with IllegalArgumentException, a subclass of
      // RuntimeException, so catching RuntimeException covers both cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default label is needed: the lookup returns only 0 or one of the 37 constants, and 0
      // was excluded above, so every reachable value has a case. If a value with no case were
      // added to the lookup, control would fall out of the switch to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALIPAYIDENTIFICATION: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the comparison and reaches the throw instead of raising ClassCastException.
          if ("layout/activity_alipay_identification_0".equals(tag)) {
            // A new binding object is built on every successful call; this mapper keeps no
            // reference to it.
            return new ActivityAlipayIdentificationBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so a mismatched tag
          // such as "layout/activity_main_0" shows up in the error text.
          throw new IllegalArgumentException("The tag for activity_alipay_identification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALIPAYIDENTIFICATIONINDEX: {
          if ("layout/activity_alipay_identification_index_0".equals(tag)) {
            return new ActivityAlipayIdentificationIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alipay_identification_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYPARKDETAIL: {
          if ("layout/activity_apply_park_detail_0".equals(tag)) {
            return new ActivityApplyParkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_park_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYPARKEDIT: {
          if ("layout/activity_apply_park_edit_0".equals(tag)) {
            return new ActivityApplyParkEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_park_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYPARKLIST: {
          if ("layout/activity_apply_park_list_0".equals(tag)) {
            return new ActivityApplyParkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_park_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPARKMANAGER: {
          if ("layout/activity_car_park_manager_0".equals(tag)) {
            return new ActivityCarParkManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_park_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARRUKOU: {
          if ("layout/activity_car_rukou_0".equals(tag)) {
            return new ActivityCarRukouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_rukou is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTLIST: {
          if ("layout/activity_comment_list_0".equals(tag)) {
            return new ActivityCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDITUCHOSE: {
          if ("layout/activity_ditu_chose_0".equals(tag)) {
            return new ActivityDituChoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ditu_chose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORPAGE: {
          if ("layout/activity_error_page_0".equals(tag)) {
            return new ActivityErrorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKORDERDETAIL: {
          if ("layout/activity_lock_order_detail_0".equals(tag)) {
            return new ActivityLockOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILLIST: {
          if ("layout/activity_message_detail_list_0".equals(tag)) {
            return new ActivityMessageDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSEARCHRESULT: {
          if ("layout/activity_order_search_result_0".equals(tag)) {
            return new ActivityOrderSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARKDETAIL: {
          if ("layout/activity_park_detail_0".equals(tag)) {
            return new ActivityParkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_park_detail is invalid. Received: " + tag);
        }
        // Cases test the private number, so 23 and 24 appear here in name order, matching the
        // lookup entries. The order of cases has no effect on which branch runs.
        case  LAYOUT_ACTIVITYPARKORDERDETAIL: {
          if ("layout/activity_park_order_detail_0".equals(tag)) {
            return new ActivityParkOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_park_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARKINGPRODUCTLIST: {
          if ("layout/activity_parking_product_list_0".equals(tag)) {
            return new ActivityParkingProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parking_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALUPDATEINFO: {
          if ("layout/activity_personal_update_info_0".equals(tag)) {
            return new ActivityPersonalUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIANGDANDETAIL: {
          if ("layout/activity_qiang_dan_detail_0".equals(tag)) {
            return new ActivityQiangDanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiang_dan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIANGDANLIST: {
          if ("layout/activity_qiang_dan_list_0".equals(tag)) {
            return new ActivityQiangDanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiang_dan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIANGDANORDERLIST: {
          if ("layout/activity_qiang_dan_order_list_0".equals(tag)) {
            return new ActivityQiangDanOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiang_dan_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTSETPASSWRD: {
          if ("layout/activity_regist_set_passwrd_0".equals(tag)) {
            return new ActivityRegistSetPasswrdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_set_passwrd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUZHU: {
          if ("layout/activity_ru_zhu_0".equals(tag)) {
            return new ActivityRuZhuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ru_zhu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUZHUDETAIL: {
          if ("layout/activity_ru_zhu_detail_0".equals(tag)) {
            return new ActivityRuZhuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ru_zhu_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUZHURESULT: {
          if ("layout/activity_ru_zhu_result_0".equals(tag)) {
            return new ActivityRuZhuResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ru_zhu_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPARKLIST: {
          if ("layout/activity_search_park_list_0".equals(tag)) {
            return new ActivitySearchParkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_park_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETCHWEICHOSE: {
          if ("layout/activity_set_chwei_chose_0".equals(tag)) {
            return new ActivitySetChweiChoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_chwei_chose is invalid. Received: " + tag);
        }
        // This is the one layout whose name starts with content_ rather than activity_. Its tag
        // follows the same layout/name_0 pattern and is checked the same way.
        case  LAYOUT_CONTENTREGIST: {
          if ("layout/content_regist_0".equals(tag)) {
            return new ContentRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_regist is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Multi-view overload. It returns null for a null or empty array and for an unknown layout. For
   * a known layout it only checks that the first view has a tag, throwing RuntimeException if not,
   * and then also returns null because no switch over layouts follows. On every path without an
   * exception, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read below, which would otherwise throw for an empty array or a
    // null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; views after index 0 are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. It returns 0 both for a null tag and for a
   * tag not in InnerLayoutIdLookup; for example, "layout/activity_login_0" returns
   * R.layout.activity_login. The first call triggers initialization of InnerLayoutIdLookup, since
   * Java initializes a nested class on first use of its static field.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null gives the same 0 that a missing key would, without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding id from InnerBrLookup. Id 0 gives "_all", and any other id
   * gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one newly created mapper from the baseAdapters package;
   * the capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding id names. Its static block runs only when convertBrIdToString first
   * reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for tag-string to resource-id pairs, the inverse of the tag checks in getDataBinder.
   * Keys must match the string literals in the switch exactly, or getLayoutId and getDataBinder
   * disagree about a layout. The class is initialized on the first access to sKeys, which comes
   * from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // For example, "layout/activity_alipay_identification_0" maps to
      // R.layout.activity_alipay_identification, the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1. A round trip from tag to id to private number
      // therefore lands on the branch that accepts that tag.
      sKeys.put("layout/activity_alipay_identification_0", com.norvador.security.R.layout.activity_alipay_identification);
      sKeys.put("layout/activity_alipay_identification_index_0", com.norvador.security.R.layout.activity_alipay_identification_index);
      sKeys.put("layout/activity_apply_park_detail_0", com.norvador.security.R.layout.activity_apply_park_detail);
      sKeys.put("layout/activity_apply_park_edit_0", com.norvador.security.R.layout.activity_apply_park_edit);
      sKeys.put("layout/activity_apply_park_list_0", com.norvador.security.R.layout.activity_apply_park_list);
      sKeys.put("layout/activity_car_park_manager_0", com.norvador.security.R.layout.activity_car_park_manager);
      sKeys.put("layout/activity_car_rukou_0", com.norvador.security.R.layout.activity_car_rukou);
      sKeys.put("layout/activity_change_password_0", com.norvador.security.R.layout.activity_change_password);
      sKeys.put("layout/activity_comment_list_0", com.norvador.security.R.layout.activity_comment_list);
      sKeys.put("layout/activity_ditu_chose_0", com.norvador.security.R.layout.activity_ditu_chose);
      sKeys.put("layout/activity_error_page_0", com.norvador.security.R.layout.activity_error_page);
      sKeys.put("layout/activity_lock_order_detail_0", com.norvador.security.R.layout.activity_lock_order_detail);
      sKeys.put("layout/activity_login_0", com.norvador.security.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.norvador.security.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.norvador.security.R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_list_0", com.norvador.security.R.layout.activity_message_detail_list);
      sKeys.put("layout/activity_message_list_0", com.norvador.security.R.layout.activity_message_list);
      sKeys.put("layout/activity_new_main_0", com.norvador.security.R.layout.activity_new_main);
      sKeys.put("layout/activity_order_detail_0", com.norvador.security.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.norvador.security.R.layout.activity_order_list);
      sKeys.put("layout/activity_order_search_result_0", com.norvador.security.R.layout.activity_order_search_result);
      sKeys.put("layout/activity_park_detail_0", com.norvador.security.R.layout.activity_park_detail);
      sKeys.put("layout/activity_park_order_detail_0", com.norvador.security.R.layout.activity_park_order_detail);
      sKeys.put("layout/activity_parking_product_list_0", com.norvador.security.R.layout.activity_parking_product_list);
      sKeys.put("layout/activity_personal_info_0", com.norvador.security.R.layout.activity_personal_info);
      sKeys.put("layout/activity_personal_update_info_0", com.norvador.security.R.layout.activity_personal_update_info);
      sKeys.put("layout/activity_qiang_dan_detail_0", com.norvador.security.R.layout.activity_qiang_dan_detail);
      sKeys.put("layout/activity_qiang_dan_list_0", com.norvador.security.R.layout.activity_qiang_dan_list);
      sKeys.put("layout/activity_qiang_dan_order_list_0", com.norvador.security.R.layout.activity_qiang_dan_order_list);
      sKeys.put("layout/activity_regist_0", com.norvador.security.R.layout.activity_regist);
      sKeys.put("layout/activity_regist_set_passwrd_0", com.norvador.security.R.layout.activity_regist_set_passwrd);
      sKeys.put("layout/activity_ru_zhu_0", com.norvador.security.R.layout.activity_ru_zhu);
      sKeys.put("layout/activity_ru_zhu_detail_0", com.norvador.security.R.layout.activity_ru_zhu_detail);
      sKeys.put("layout/activity_ru_zhu_result_0", com.norvador.security.R.layout.activity_ru_zhu_result);
      sKeys.put("layout/activity_search_park_list_0", com.norvador.security.R.layout.activity_search_park_list);
      sKeys.put("layout/activity_set_chwei_chose_0", com.norvador.security.R.layout.activity_set_chwei_chose);
      // Last of the 37 keys, pairing with the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // LAYOUT_CONTENTREGIST, the value 37.
      sKeys.put("layout/content_regist_0", com.norvador.security.R.layout.content_regist);
    }
  }
}
