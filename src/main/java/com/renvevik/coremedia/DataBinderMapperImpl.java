/*
 * Maps layout resource ids to data binding classes for thirteen layouts. getDataBinder turns an
 * R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag is exactly that layout's "layout/<name>_0" string, and then builds the matching binding.
 * getLayoutId runs the other way, from a tag string back to the R.layout id, and
 * convertBrIdToString names binding variable ids. Ids this class does not know yield null or 0,
 * which leaves them to the mapper returned by collectDependencies.
 */
package com.renvevik.coremedia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.coremedia.databinding.ActivityAppUpdateBbrBindingImpl;
import com.renvevik.coremedia.databinding.ActivityMaintenanceBbrBindingImpl;
import com.renvevik.coremedia.databinding.ActivitySplashBbrBindingImpl;
import com.renvevik.coremedia.databinding.ActivityStartBbrBindingImpl;
import com.renvevik.coremedia.databinding.ActivityWeMovedBbrBindingImpl;
import com.renvevik.coremedia.databinding.LayoutLoadingDialogBbrBindingImpl;
import com.renvevik.coremedia.databinding.NativeGDialogBbrBindingImpl;
import com.renvevik.coremedia.databinding.NativeSingleGadUnifiedBbrBindingImpl;
import com.renvevik.coremedia.databinding.NativeSingleGadVdBbrBindingImpl;
import com.renvevik.coremedia.databinding.NativeSingleStartBbrBindingImpl;
import com.renvevik.coremedia.databinding.StmBannerAdCommonBbrBindingImpl;
import com.renvevik.coremedia.databinding.StmLayoutDialogBbrBindingImpl;
import com.renvevik.coremedia.databinding.StmNativeAdCommonBbrBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYAPPUPDATEBBR = 1;

  private static final int LAYOUT_ACTIVITYMAINTENANCEBBR = 2;

  private static final int LAYOUT_ACTIVITYSPLASHBBR = 3;

  private static final int LAYOUT_ACTIVITYSTARTBBR = 4;

  private static final int LAYOUT_ACTIVITYWEMOVEDBBR = 5;

  private static final int LAYOUT_LAYOUTLOADINGDIALOGBBR = 6;

  private static final int LAYOUT_NATIVEGDIALOGBBR = 7;

  private static final int LAYOUT_NATIVESINGLEGADUNIFIEDBBR = 8;

  private static final int LAYOUT_NATIVESINGLEGADVDBBR = 9;

  private static final int LAYOUT_NATIVESINGLESTARTBBR = 10;

  private static final int LAYOUT_STMBANNERADCOMMONBBR = 11;

  private static final int LAYOUT_STMLAYOUTDIALOGBBR = 12;

  private static final int LAYOUT_STMNATIVEADCOMMONBBR = 13;

  /**
   * Capacity 13 matches the thirteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are R.layout ids and values are the local ids used as switch labels in getDataBinder; a
    // layout added here needs a matching case there and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update_bbr, LAYOUT_ACTIVITYAPPUPDATEBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_bbr, LAYOUT_ACTIVITYMAINTENANCEBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_bbr, LAYOUT_ACTIVITYSPLASHBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_bbr, LAYOUT_ACTIVITYSTARTBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_moved_bbr, LAYOUT_ACTIVITYWEMOVEDBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog_bbr, LAYOUT_LAYOUTLOADINGDIALOGBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_g_dialog_bbr, LAYOUT_NATIVEGDIALOGBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_gad_unified_bbr, LAYOUT_NATIVESINGLEGADUNIFIEDBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_gad_vd_bbr, LAYOUT_NATIVESINGLEGADVDBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_start_bbr, LAYOUT_NATIVESINGLESTARTBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_banner_ad_common_bbr, LAYOUT_STMBANNERADCOMMONBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_layout_dialog_bbr, LAYOUT_STMLAYOUTDIALOGBBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_native_ad_common_bbr, LAYOUT_STMNATIVEADCOMMONBBR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_splash_bbr gives 3 and the LAYOUT_ACTIVITYSPLASHBBR case; an
    // id not in the table gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reached only for a known layout, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0"; any other tag throws
      // IllegalArgumentException with the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPUPDATEBBR: {
          if ("layout/activity_app_update_bbr_0".equals(tag)) {
            return new ActivityAppUpdateBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_update_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCEBBR: {
          if ("layout/activity_maintenance_bbr_0".equals(tag)) {
            return new ActivityMaintenanceBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHBBR: {
          if ("layout/activity_splash_bbr_0".equals(tag)) {
            return new ActivitySplashBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTBBR: {
          if ("layout/activity_start_bbr_0".equals(tag)) {
            return new ActivityStartBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEMOVEDBBR: {
          if ("layout/activity_we_moved_bbr_0".equals(tag)) {
            return new ActivityWeMovedBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_moved_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDIALOGBBR: {
          if ("layout/layout_loading_dialog_bbr_0".equals(tag)) {
            return new LayoutLoadingDialogBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEGDIALOGBBR: {
          if ("layout/native_g_dialog_bbr_0".equals(tag)) {
            return new NativeGDialogBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_g_dialog_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVESINGLEGADUNIFIEDBBR: {
          if ("layout/native_single_gad_unified_bbr_0".equals(tag)) {
            return new NativeSingleGadUnifiedBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_single_gad_unified_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVESINGLEGADVDBBR: {
          if ("layout/native_single_gad_vd_bbr_0".equals(tag)) {
            return new NativeSingleGadVdBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_single_gad_vd_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVESINGLESTARTBBR: {
          if ("layout/native_single_start_bbr_0".equals(tag)) {
            return new NativeSingleStartBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_single_start_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_STMBANNERADCOMMONBBR: {
          if ("layout/stm_banner_ad_common_bbr_0".equals(tag)) {
            return new StmBannerAdCommonBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_banner_ad_common_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_STMLAYOUTDIALOGBBR: {
          if ("layout/stm_layout_dialog_bbr_0".equals(tag)) {
            return new StmLayoutDialogBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_layout_dialog_bbr is invalid. Received: " + tag);
        }
        case  LAYOUT_STMNATIVEADCOMMONBBR: {
          if ("layout/stm_native_ad_common_bbr_0".equals(tag)) {
            return new StmNativeAdCommonBbrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_native_ad_common_bbr is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known id only the tag on views[0] is checked; there is no switch here, so a known id
    // whose first view has a tag still ends at null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_start_bbr_0" gives R.layout.activity_start_bbr; an unknown tag
    // gets null from the map, which the next line turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the one dependency consulted for layouts and ids this class does
    // not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the variable id table is loaded only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all" and id 1 is "data", the only two variable names this mapper can return.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; its keys must match the tag strings
   * compared in getDataBinder exactly, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_app_update_bbr_0", com.renvevik.coremedia.R.layout.activity_app_update_bbr);
      sKeys.put("layout/activity_maintenance_bbr_0", com.renvevik.coremedia.R.layout.activity_maintenance_bbr);
      sKeys.put("layout/activity_splash_bbr_0", com.renvevik.coremedia.R.layout.activity_splash_bbr);
      sKeys.put("layout/activity_start_bbr_0", com.renvevik.coremedia.R.layout.activity_start_bbr);
      sKeys.put("layout/activity_we_moved_bbr_0", com.renvevik.coremedia.R.layout.activity_we_moved_bbr);
      sKeys.put("layout/layout_loading_dialog_bbr_0", com.renvevik.coremedia.R.layout.layout_loading_dialog_bbr);
      sKeys.put("layout/native_g_dialog_bbr_0", com.renvevik.coremedia.R.layout.native_g_dialog_bbr);
      sKeys.put("layout/native_single_gad_unified_bbr_0", com.renvevik.coremedia.R.layout.native_single_gad_unified_bbr);
      sKeys.put("layout/native_single_gad_vd_bbr_0", com.renvevik.coremedia.R.layout.native_single_gad_vd_bbr);
      sKeys.put("layout/native_single_start_bbr_0", com.renvevik.coremedia.R.layout.native_single_start_bbr);
      sKeys.put("layout/stm_banner_ad_common_bbr_0", com.renvevik.coremedia.R.layout.stm_banner_ad_common_bbr);
      sKeys.put("layout/stm_layout_dialog_bbr_0", com.renvevik.coremedia.R.layout.stm_layout_dialog_bbr);
      sKeys.put("layout/stm_native_ad_common_bbr_0", com.renvevik.coremedia.R.layout.stm_native_ad_common_bbr);
    }
  }
}
