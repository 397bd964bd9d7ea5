/*
 * Holds final references to the views of a card-based layout: fourteen section frames, thirteen
 * nested DualImageBinding2 row bindings, six icons, several container layouts, a ScrollView, two
 * Fresco drawee images and five labels. The protected constructor first builds the base
 * ViewDataBinding, then stores its 49 view and binding arguments in declaration order. There is no
 * other logic, so every reference stays fixed for the life of the binding. A subclass supplies the
 * arguments positionally, and nothing but their order decides which view lands in which field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  /**
   * The fourteen frames share one type and differ only by number, so each must receive the frame
   * meant for its position.
   */
  @NonNull
  public final FrameLayout sectionFrame1;

  @NonNull
  public final FrameLayout sectionFrame2;

  @NonNull
  public final FrameLayout sectionFrame3;

  @NonNull
  public final FrameLayout sectionFrame4;

  @NonNull
  public final FrameLayout sectionFrame5;

  @NonNull
  public final FrameLayout sectionFrame6;

  @NonNull
  public final FrameLayout sectionFrame7;

  @NonNull
  public final FrameLayout sectionFrame8;

  @NonNull
  public final FrameLayout sectionFrame9;

  @NonNull
  public final FrameLayout sectionFrame10;

  @NonNull
  public final FrameLayout sectionFrame11;

  @NonNull
  public final FrameLayout sectionFrame12;

  @NonNull
  public final FrameLayout sectionFrame13;

  @NonNull
  public final FrameLayout sectionFrame14;

  /**
   * These are child binding objects, not Views; each row's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final DualImageBinding2 itemRow1;

  @NonNull
  public final DualImageBinding2 itemRow2;

  @NonNull
  public final DualImageBinding2 itemRow3;

  @NonNull
  public final DualImageBinding2 itemRow4;

  @NonNull
  public final DualImageBinding2 itemRow5;

  @NonNull
  public final DualImageBinding2 itemRow6;

  @NonNull
  public final DualImageBinding2 itemRow7;

  @NonNull
  public final DualImageBinding2 itemRow8;

  @NonNull
  public final DualImageBinding2 itemRow9;

  @NonNull
  public final DualImageBinding2 itemRow10;

  @NonNull
  public final DualImageBinding2 itemRow11;

  @NonNull
  public final DualImageBinding2 itemRow12;

  @NonNull
  public final DualImageBinding2 itemRow13;

  /**
   * The six ImageViews are matched to fields only by their position in the constructor.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  /**
   * infoRow1 and infoRow2 are both LinearLayouts, and footerRow below is one too, so their order
   * in the argument list must stay aligned.
   */
  @NonNull
  public final LinearLayout infoRow1;

  @NonNull
  public final LinearLayout infoRow2;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Both are Fresco SimpleDraweeView images, and the second is distinguished only by its suffix.
   */
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView avatarImage2;

  /**
   * The five TextViews are told apart only by number.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  /**
   * There are 49 arguments after the base three, with long runs of one type. A shifted argument
   * still compiles but binds the wrong view, so keep this order in step with the field
   * declarations.
   */
  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, FrameLayout sectionFrame1, FrameLayout sectionFrame2,
      FrameLayout sectionFrame3, FrameLayout sectionFrame4, FrameLayout sectionFrame5,
      FrameLayout sectionFrame6, FrameLayout sectionFrame7, FrameLayout sectionFrame8,
      FrameLayout sectionFrame9, FrameLayout sectionFrame10, FrameLayout sectionFrame11,
      FrameLayout sectionFrame12, FrameLayout sectionFrame13, FrameLayout sectionFrame14,
      DualImageBinding2 itemRow1, DualImageBinding2 itemRow2, DualImageBinding2 itemRow3,
      DualImageBinding2 itemRow4, DualImageBinding2 itemRow5, DualImageBinding2 itemRow6,
      DualImageBinding2 itemRow7, DualImageBinding2 itemRow8, DualImageBinding2 itemRow9,
      DualImageBinding2 itemRow10, DualImageBinding2 itemRow11, DualImageBinding2 itemRow12,
      DualImageBinding2 itemRow13, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, ImageView icon6, LinearLayout infoRow1,
      LinearLayout infoRow2, FrameLayout bottomFrame, LinearLayout footerRow,
      RelativeLayout headerLayout, FrameLayout contentFrame, RelativeLayout actionLayout,
      ScrollView scrollContainer, SimpleDraweeView avatarImage, SimpleDraweeView avatarImage2,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView label5) {
    // This call must come first, as Java requires; the fields are assigned only after the base
    // binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here, or the class does not compile.
    this.cardRoot = cardRoot;
    this.sectionFrame1 = sectionFrame1;
    this.sectionFrame2 = sectionFrame2;
    this.sectionFrame3 = sectionFrame3;
    this.sectionFrame4 = sectionFrame4;
    this.sectionFrame5 = sectionFrame5;
    this.sectionFrame6 = sectionFrame6;
    this.sectionFrame7 = sectionFrame7;
    this.sectionFrame8 = sectionFrame8;
    this.sectionFrame9 = sectionFrame9;
    this.sectionFrame10 = sectionFrame10;
    this.sectionFrame11 = sectionFrame11;
    this.sectionFrame12 = sectionFrame12;
    this.sectionFrame13 = sectionFrame13;
    this.sectionFrame14 = sectionFrame14;
    this.itemRow1 = itemRow1;
    this.itemRow2 = itemRow2;
    this.itemRow3 = itemRow3;
    this.itemRow4 = itemRow4;
    this.itemRow5 = itemRow5;
    this.itemRow6 = itemRow6;
    this.itemRow7 = itemRow7;
    this.itemRow8 = itemRow8;
    this.itemRow9 = itemRow9;
    this.itemRow10 = itemRow10;
    this.itemRow11 = itemRow11;
    this.itemRow12 = itemRow12;
    this.itemRow13 = itemRow13;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.infoRow1 = infoRow1;
    this.infoRow2 = infoRow2;
    this.bottomFrame = bottomFrame;
    this.footerRow = footerRow;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.actionLayout = actionLayout;
    this.scrollContainer = scrollContainer;
    this.avatarImage = avatarImage;
    this.avatarImage2 = avatarImage2;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }
}
