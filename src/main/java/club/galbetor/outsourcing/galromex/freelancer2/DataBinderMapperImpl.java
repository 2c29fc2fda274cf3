/*
 * Builds data binding objects for 31 of the app's layouts and answers the data binding runtime's
 * lookups between layout resource ids, root-view tags and variable names. Two static tables list
 * the same 31 layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local id
 * that getDataBinder switches on. InnerLayoutIdLookup turns a root view's tag string back into a
 * resource id for getLayoutId. getDataBinder builds a binding only after the view's tag matches
 * the tag expected for that layout, and throws on a missing or mismatched tag. Both tables and the
 * switch must list the same layouts, since a layout left out of one of them makes that lookup
 * return null or 0.
 */
package club.galbetor.outsourcing.galromex.freelancer2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityCompanyDetailsBindingImpl;
import app.databinding.ActivityEditProfileBindingImpl;
import app.databinding.ActivityJobDetailsBindingImpl;
import app.databinding.ActivityLocationBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivitySignUpDetailsBindingImpl;
import app.databinding.ItemCommonListBindingImpl;
import app.databinding.DialogBasicViewBindingImpl;
import app.databinding.ActivityLaucherBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.FragmentHomeV2BindingImpl;
import app.databinding.FragmentUserBindingImpl;
import app.databinding.ItemSingleImageBindingImpl;
import app.databinding.ItemCommonCityBindingImpl;
import app.databinding.ItemCompanyJobsBindingImpl;
import app.databinding.ItemHomeTypeTitleBindingImpl;
import app.databinding.ItemHomeTypeBottomBindingImpl;
import app.databinding.ItemHomeTypeButtonBindingImpl;
import app.databinding.ItemHomeTypeSplitBindingImpl;
import app.databinding.ItemHomeTypeRangeBindingImpl;
import app.databinding.ItemHomeTypeTopBindingImpl;
import app.databinding.ItemSignUpBindingImpl;
import app.databinding.ItemTagsBindingImpl;
import app.databinding.ItemHomeSearchBindingImpl;
import app.databinding.LayoutFeaturedTopBindingImpl;
import app.databinding.ItemGirdListBindingImpl;
import app.databinding.StaggeredGridItemBindingImpl;
import app.databinding.ItemListTitleBindingImpl;
import app.databinding.ViewTipContentBindingImpl;
import app.databinding.FeaturedTopViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so separate instances give
 * identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 31 in the alphabetical order of the layout names. 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout
   * this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYJOBDETAILS = 3;

  private static final int LAYOUT_ACTIVITYLAUCHER = 4;

  private static final int LAYOUT_ACTIVITYLOCATION = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYSIGNUPDETAILS = 8;

  private static final int LAYOUT_DIALOGBASICVIEW = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTHOMEV2 = 11;

  private static final int LAYOUT_FRAGMENTUSER = 12;

  private static final int LAYOUT_ITEMCOMMONCITY = 13;

  private static final int LAYOUT_ITEMCOMMONLIST = 14;

  private static final int LAYOUT_ITEMCOMPANYJOBS = 15;

  private static final int LAYOUT_ITEMFEATUREDTOPVIEW = 16;

  private static final int LAYOUT_ITEMGIRDLIST = 17;

  private static final int LAYOUT_ITEMHOMESEARCH = 18;

  private static final int LAYOUT_ITEMHOMETYPEBOTTOM = 19;

  private static final int LAYOUT_ITEMHOMETYPEBUTTON = 20;

  private static final int LAYOUT_ITEMHOMETYPERANGE = 21;

  private static final int LAYOUT_ITEMHOMETYPESPLIT = 22;

  private static final int LAYOUT_ITEMHOMETYPETITLE = 23;

  private static final int LAYOUT_ITEMHOMETYPETOP = 24;

  private static final int LAYOUT_ITEMLISTTITLE = 25;

  private static final int LAYOUT_ITEMSIGNUP = 26;

  private static final int LAYOUT_ITEMSINGLEIMAGE = 27;

  /**
   * item_staggered_grid is bound by StaggeredGridItemBindingImpl, so a search for a class named
   * after the layout will not find it.
   */
  private static final int LAYOUT_ITEMSTAGGEREDGRID = 28;

  private static final int LAYOUT_ITEMTAGS = 29;

  private static final int LAYOUT_LAYOUTFEATUREDTOP = 30;

  /**
   * This is the highest local id, so a new layout would take 32. It would also need a put below, a
   * switch case and an sKeys entry.
   */
  private static final int LAYOUT_VIEWTIPCONTENT = 31;

  /**
   * Capacity 31 equals the number of puts in the static block. Keys are R.layout resource ids. R
   * resolves to this package's R class because no other R is imported.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs a resource id with its local id. A resource id put twice would keep only its
    // last value, so each layout appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_details, LAYOUT_ACTIVITYCOMPANYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laucher, LAYOUT_ACTIVITYLAUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_details, LAYOUT_ACTIVITYSIGNUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_basic_view, LAYOUT_DIALOGBASICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_city, LAYOUT_ITEMCOMMONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_list, LAYOUT_ITEMCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_jobs, LAYOUT_ITEMCOMPANYJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_top_view, LAYOUT_ITEMFEATUREDTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gird_list, LAYOUT_ITEMGIRDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search, LAYOUT_ITEMHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_bottom, LAYOUT_ITEMHOMETYPEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_button, LAYOUT_ITEMHOMETYPEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_range, LAYOUT_ITEMHOMETYPERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_split, LAYOUT_ITEMHOMETYPESPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_title, LAYOUT_ITEMHOMETYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_top, LAYOUT_ITEMHOMETYPETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_title, LAYOUT_ITEMLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_up, LAYOUT_ITEMSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_image, LAYOUT_ITEMSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staggered_grid, LAYOUT_ITEMSTAGGEREDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags, LAYOUT_ITEMTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_featured_top, LAYOUT_LAYOUTFEATUREDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tip_content, LAYOUT_VIEWTIPCONTENT);
  }

  /**
   * Builds a new list on each call that holds the one delegate mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the delegate mapper added below.
    ArrayList<DataBinderMapper> delegates = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one.
    delegates.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return delegates;
  }

  /**
   * Resolves a binding variable id to its name through VariableNameLookup. For example, 3 gives
   * "dialog", and an id with no entry gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return VariableNameLookup.VARIABLE_NAME_BY_ID.get(localId);
  }

  /**
   * Takes a layout resource id, converts it to a local id, checks the root view's tag and builds
   * the matching binding. Returns null rather than throwing when the resource id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binder, View view, int layoutId) {
    // A resource id that is not in the table yields 0, which the next check treats as not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unknown layouts are not required to
      // carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next. The
      // binding class is fixed per case and need not share the layout's name. For example,
      // activity_laucher yields ActivityLaucherBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPANYDETAILS: {
          // equals is called on the constant string, so a tag of any other type, or a different
          // string, fails the check without a ClassCastException. For example, the tag
          // "layout/activity_main_0" reaching this case falls to the throw below.
          if("layout/activity_company_details_0".equals(tag)) {
            return new ActivityCompanyDetailsBindingImpl(binder, view);
          }
          // Reached when a known layout's root carries some other tag. The message includes the
          // tag received, which shows which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_company_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBDETAILS: {
          if("layout/activity_job_details_0".equals(tag)) {
            return new ActivityJobDetailsBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUCHER: {
          if("layout/activity_laucher_0".equals(tag)) {
            return new ActivityLaucherBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for activity_laucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPDETAILS: {
          if("layout/activity_sign_up_details_0".equals(tag)) {
            return new ActivitySignUpDetailsBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASICVIEW: {
          if("layout/dialog_basic_view_0".equals(tag)) {
            return new DialogBasicViewBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for dialog_basic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV2: {
          if("layout/fragment_home_v2_0".equals(tag)) {
            return new FragmentHomeV2BindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONCITY: {
          if("layout/item_common_city_0".equals(tag)) {
            return new ItemCommonCityBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_common_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONLIST: {
          if("layout/item_common_list_0".equals(tag)) {
            return new ItemCommonListBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYJOBS: {
          if("layout/item_company_jobs_0".equals(tag)) {
            return new ItemCompanyJobsBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_company_jobs is invalid. Received: " + tag);
        }
        // This case builds FeaturedTopViewBindingImpl, whose name drops the item_ prefix of the
        // layout name.
        case  LAYOUT_ITEMFEATUREDTOPVIEW: {
          if("layout/item_featured_top_view_0".equals(tag)) {
            return new FeaturedTopViewBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIRDLIST: {
          if("layout/item_gird_list_0".equals(tag)) {
            return new ItemGirdListBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_gird_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESEARCH: {
          if("layout/item_home_search_0".equals(tag)) {
            return new ItemHomeSearchBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPEBOTTOM: {
          if("layout/item_home_type_bottom_0".equals(tag)) {
            return new ItemHomeTypeBottomBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPEBUTTON: {
          if("layout/item_home_type_button_0".equals(tag)) {
            return new ItemHomeTypeButtonBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPERANGE: {
          if("layout/item_home_type_range_0".equals(tag)) {
            return new ItemHomeTypeRangeBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPESPLIT: {
          if("layout/item_home_type_split_0".equals(tag)) {
            return new ItemHomeTypeSplitBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPETITLE: {
          if("layout/item_home_type_title_0".equals(tag)) {
            return new ItemHomeTypeTitleBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPETOP: {
          if("layout/item_home_type_top_0".equals(tag)) {
            return new ItemHomeTypeTopBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTITLE: {
          if("layout/item_list_title_0".equals(tag)) {
            return new ItemListTitleBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNUP: {
          if("layout/item_sign_up_0".equals(tag)) {
            return new ItemSignUpBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEIMAGE: {
          if("layout/item_single_image_0".equals(tag)) {
            return new ItemSingleImageBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_single_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAGGEREDGRID: {
          if("layout/item_staggered_grid_0".equals(tag)) {
            return new StaggeredGridItemBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_staggered_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGS: {
          if("layout/item_tags_0".equals(tag)) {
            return new ItemTagsBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEATUREDTOP: {
          if("layout/layout_featured_top_0".equals(tag)) {
            return new LayoutFeaturedTopBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for layout_featured_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIPCONTENT: {
          if("layout/view_tip_content_0".equals(tag)) {
            return new ViewTipContentBindingImpl(binder, view);
          }
          throw new IllegalArgumentException("The tag for view_tip_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0. Ids 1 to 31 each have a case, and every case returns or
    // throws.
    return null;
  }

  /**
   * Takes an array of root views instead of one view and resolves the layout id the same way as
   * the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binder, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither case reaches an index
    // or null-pointer failure.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout this mapper knows. A missing
      // tag throws, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id through InnerLayoutIdLookup. For
   * example, "layout/fragment_user_0" gives R.layout.fragment_user.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. 0 is also the result for any tag missing from the map, so
    // callers see both cases the same way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before unboxing, since unboxing the null from a missed lookup
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a layout view tag to its layout resource id.
  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings tested in getDataBinder character for character. The values
     * here are resource ids, unlike the local ids in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each tag has the form "layout/" plus the layout name plus "_0", matching the string that
      // getDataBinder compares for the same layout.
      sKeys.put("layout/activity_company_details_0", R.layout.activity_company_details);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_job_details_0", R.layout.activity_job_details);
      sKeys.put("layout/activity_laucher_0", R.layout.activity_laucher);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_sign_up_details_0", R.layout.activity_sign_up_details);
      sKeys.put("layout/dialog_basic_view_0", R.layout.dialog_basic_view);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_common_city_0", R.layout.item_common_city);
      sKeys.put("layout/item_common_list_0", R.layout.item_common_list);
      sKeys.put("layout/item_company_jobs_0", R.layout.item_company_jobs);
      sKeys.put("layout/item_featured_top_view_0", R.layout.item_featured_top_view);
      sKeys.put("layout/item_gird_list_0", R.layout.item_gird_list);
      sKeys.put("layout/item_home_search_0", R.layout.item_home_search);
      sKeys.put("layout/item_home_type_bottom_0", R.layout.item_home_type_bottom);
      sKeys.put("layout/item_home_type_button_0", R.layout.item_home_type_button);
      sKeys.put("layout/item_home_type_range_0", R.layout.item_home_type_range);
      sKeys.put("layout/item_home_type_split_0", R.layout.item_home_type_split);
      sKeys.put("layout/item_home_type_title_0", R.layout.item_home_type_title);
      sKeys.put("layout/item_home_type_top_0", R.layout.item_home_type_top);
      sKeys.put("layout/item_list_title_0", R.layout.item_list_title);
      sKeys.put("layout/item_sign_up_0", R.layout.item_sign_up);
      sKeys.put("layout/item_single_image_0", R.layout.item_single_image);
      sKeys.put("layout/item_staggered_grid_0", R.layout.item_staggered_grid);
      sKeys.put("layout/item_tags_0", R.layout.item_tags);
      sKeys.put("layout/layout_featured_top_0", R.layout.layout_featured_top);
      sKeys.put("layout/view_tip_content_0", R.layout.view_tip_content);
    }

    /**
     * The private constructor stops instantiation, so the map is reached only through the static
     * field.
     */
    private InnerLayoutIdLookup() {}
  }

  // Maps binding variable ids to their variable names.
  public static class VariableNameLookup {
    /**
     * Capacity 5 matches the five ids below, which run from 0 to 4 without gaps.
     */
    public static final SparseArray<String> VARIABLE_NAME_BY_ID = new SparseArray<String>(5);

    static {
      // These ids are the values convertBrIdToString receives, so an id missing here comes back as
      // null from that method.
      VARIABLE_NAME_BY_ID.put(0, "_all");
      VARIABLE_NAME_BY_ID.put(1, "bean");
      VARIABLE_NAME_BY_ID.put(2, "content");
      VARIABLE_NAME_BY_ID.put(3, "dialog");
      VARIABLE_NAME_BY_ID.put(4, "pages");
    }

    /**
     * The private constructor stops instantiation, so the array is reached only through the static
     * field.
     */
    private VariableNameLookup() {}
  }
}
