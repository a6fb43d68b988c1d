/*
 * Maps layout resource ids and view tags to the binding classes of three layouts. getDataBinder
 * checks a root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding. getLayoutId turns such a tag back into its layout id. convertBrIdToString
 * names a BR id through a one-entry table.
 */
package android.databinding;

import android.view.View;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }
  /**
   * No layout is handled in the array form, so every call returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // fail
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id falls out of the switch and returns null. For a known id, a null tag
    // throws RuntimeException and a wrong tag throws IllegalArgumentException.
    switch(layoutId) {
      case  p2j.evolv.com.p2j_v2.R.layout.list_element: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_element_0".equals(tag)) {
          return new p2j.evolv.com.p2j_v2.databinding.ListElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_element is invalid. Received: " + tag);
      }
      case  p2j.evolv.com.p2j_v2.R.layout.p2j: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/p2j_0".equals(tag)) {
          return new p2j.evolv.com.p2j_v2.databinding.P2jBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for p2j is invalid. Received: " + tag);
      }
      case  p2j.evolv.com.p2j_v2.R.layout.p2j_list_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/p2j_list_fragment_0".equals(tag)) {
          return new p2j.evolv.com.p2j_v2.databinding.P2jListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for p2j_list_fragment is invalid. Received: " + tag);
      }
    }
    // fail
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag and any unmatched tag both return 0.
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    // The hash picks one candidate and equals then confirms it, because different strings can
    // share a hash; a colliding string breaks out and returns 0.
    switch(code) {
      case -2028757370: {
        if(tag.equals("layout/p2j_list_fragment_0")) {
          return p2j.evolv.com.p2j_v2.R.layout.p2j_list_fragment;
        }
        break;
      }
      case -1170479407: {
        if(tag.equals("layout/list_element_0")) {
          return p2j.evolv.com.p2j_v2.R.layout.list_element;
        }
        break;
      }
      case 850318708: {
        if(tag.equals("layout/p2j_0")) {
          return p2j.evolv.com.p2j_v2.R.layout.p2j;
        }
        break;
      }
    }
    // no match
    return 0;
  }
  @Override
  public String convertBrIdToString(int id) {
    // The bounds check turns an out-of-range id into null instead of an exception; with one key,
    // only id 0 yields "_all".
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"};
  }
}
