/*
 * Shows one child's entry in a navigation list as a name, a photo and a divider. The one-argument
 * constructor inflates its own layout into itself and binds at once. The attribute constructors
 * inflate nothing and bind in onFinishInflate, after XML content has been added. Callers then
 * drive the view through bindTo.
 */
package com.talridex.huggiesrewards.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fernandocejas.arrow.strings.Strings;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.ui.utils.GlideWrapper;

public class NavigationChildProfileView extends LinearLayout {

  @BindView(R.id.child_photo)
  ImageView childPhoto;

  @BindView(R.id.child_name)
  TextView childNameTextView;

  @BindView(R.id.divider)
  View dividerView;

  public NavigationChildProfileView(Context context) {
    super(context);
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.custom_navigation_child_menu_item, this, true);
    ButterKnife.bind(this);
  }

  public NavigationChildProfileView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NavigationChildProfileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  private void setChildPhoto(@Nullable String imageUrl) {
    // Null and empty URLs both show the default drawable instead of starting a load.
    if (TextUtils.isEmpty(imageUrl)) {
      childPhoto.setImageResource(R.drawable.default_newborn);
    } else {
      GlideWrapper.load(getContext(), imageUrl, childPhoto);
    }
  }

  private void setChildTitle(@Nullable Child child, int position, int size) {
    // A null child or a blank name falls back to the default label. For position 2 the text
    // becomes that label, a space and 2, while position 0 keeps the label alone, so the first
    // unnamed child carries no number.
    String childName = (child != null) ? child.name() : "";
    if (Strings.isNullOrEmpty(childName)) {
      childName = getContext().getString(R.string.nav_default_child_name);
      if (position > 0) {
        childName += " " + String.valueOf(position);
      }
    }
    childNameTextView.setText(childName);
  }

  public void bindTo(@Nullable Child child, String imageUrl, int viewPosition, int size) {
    setChildTitle(child, viewPosition, size);
    setChildPhoto(imageUrl);
    // Only the last entry shows the divider: with size 3, position 2 is VISIBLE and positions 0
    // and 1 are GONE.
    boolean isLast = viewPosition == (size - 1);
    dividerView.setVisibility(isLast ? VISIBLE : GONE);
  }
}
