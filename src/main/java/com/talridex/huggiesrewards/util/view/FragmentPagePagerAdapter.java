/*
 * ViewPager adapter whose pages come from Page objects passed to setPages. Each Page creates its
 * fragment and names a title string resource. That resource is looked up through the context and
 * upper-cased for the page title. Replacing the list calls notifyDataSetChanged so the pager
 * re-reads the count.
 */
package com.talridex.huggiesrewards.util.view;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class FragmentPagePagerAdapter extends FragmentPagerAdapter {
  private final Context context;
  private final List<Page> pages = new ArrayList<>();

  @Inject
  public FragmentPagePagerAdapter(Context context, FragmentManager fm) {
    super(fm);
    this.context = context;
  }

  @Override public int getCount() {
    return pages.size();
  }

  @Override public Fragment getItem(int position) {
    // FragmentPagerAdapter calls getItem only when no fragment is already attached for that
    // position, so Page.getItem should build a new fragment.
    return pages.get(position).getItem();
  }

  @Override public CharSequence getPageTitle(int position) {
    int titleResource = pages.get(position).getTitleResource();
    // toUpperCase without a locale uses the device's default locale.
    return context.getString(titleResource).toUpperCase();
  }

  public void setPages(Page... pages) {
    this.pages.clear();
    Collections.addAll(this.pages, pages);
    notifyDataSetChanged();
  }

  public static abstract class Page {
    public abstract Fragment getItem();

    @StringRes
    public int getTitleResource() {
      // 0 is not a valid resource id, so getPageTitle on a page that keeps this default makes
      // getString throw Resources.NotFoundException.
      return 0;
    }
  }
}
