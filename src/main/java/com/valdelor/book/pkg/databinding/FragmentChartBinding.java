/*
 * Wraps the chart screen's layout and exposes a fixed set of its child views as final fields, so
 * callers don't repeat id lookups. Both inflate overloads end in bind, which looks up each id
 * under the given root in a fixed order. At the first id that comes back null, bind throws a
 * NullPointerException naming that id. Only when every lookup succeeds does it call the private
 * constructor. An instance keeps no other state: it holds just the root, returned by getRoot, and
 * the view references, read by callers after building it through inflate or bind.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.db.williamchart.view.BarChartView;
import com.db.williamchart.view.LineChartView;
import com.github.mikephil.charting.charts.PieChart;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.heatmap.HistoryCardView;
import com.valdelor.book.pkg.widget.common.NoScaleTextView;

import viewbinding.ViewBinding;
import viewbinding.ViewLookup;

/**
 * Instances come only from bind, directly or through inflate, so a caller either gets an object
 * whose fields all point at views found under one root, or gets an exception and no object at all.
 */
public final class FragmentChartBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; it is kept private and exposed
   * through getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChartView barNoteCount;

  @NonNull
  public final BarChartView barReadDuration;

  @NonNull
  public final CardView cardBasicInfo;

  @NonNull
  public final CardView cardBookTag;

  @NonNull
  public final CardView cardHeatMap;

  @NonNull
  public final CardView cardNoteCount;

  @NonNull
  public final CardView cardNoteTag;

  @NonNull
  public final CardView cardReadDuration;

  @NonNull
  public final CardView cardReadStatus;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references when its own
   * visibility changes, so setting visibility here affects views beyond this one field.
   */
  @NonNull
  public final Group groupPrice;

  /**
   * The field drops the underscores of its id guide_3_2, so a text search for the field name will
   * not find the id in the layout.
   */
  @NonNull
  public final Guideline guide32;

  @NonNull
  public final Guideline guideMiddle;

  /**
   * The field is typed as the project's HistoryCardView, so the layout element under heat_map must
   * be that class for the binding to work as declared.
   */
  @NonNull
  public final HistoryCardView heatMap;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LineChartView lineReadDuration;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final PieChart pieChartBookTag;

  @NonNull
  public final PieChart pieChartNoteTag;

  @NonNull
  public final PieChart pieChartReadStatus;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Although the name begins with the tv prefix used by the text views here, this field is an
   * AppCompatImageView; code reading it must use image-view methods.
   */
  @NonNull
  public final AppCompatImageView tvCalendar;

  @NonNull
  public final AppCompatTextView tvHeatMap;

  @NonNull
  public final AppCompatTextView tvNoteCount;

  @NonNull
  public final NoScaleTextView tvReadBookContent;

  @NonNull
  public final NoScaleTextView tvReadBookDurationContent;

  @NonNull
  public final NoScaleTextView tvReadBookDurationTitle;

  @NonNull
  public final NoScaleTextView tvReadBookPriceContent;

  @NonNull
  public final NoScaleTextView tvReadBookPriceTitle;

  @NonNull
  public final NoScaleTextView tvReadBookTitle;

  @NonNull
  public final NoScaleTextView tvReadBookWordCountContent;

  @NonNull
  public final NoScaleTextView tvReadBookWordCountTitle;

  @NonNull
  public final AppCompatTextView tvReadDuration;

  @NonNull
  public final NoScaleTextView tvReadingBookContent;

  @NonNull
  public final NoScaleTextView tvReadingBookPriceContent;

  @NonNull
  public final NoScaleTextView tvReadingBookPriceTitle;

  @NonNull
  public final AppCompatTextView tvReadingBookTitle;

  @NonNull
  public final AppCompatTextView tvTab1;

  @NonNull
  public final AppCompatTextView tvTab2;

  @NonNull
  public final AppCompatTextView tvTab3;

  @NonNull
  public final AppCompatTextView tvTab4;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitleBookTag;

  @NonNull
  public final AppCompatTextView tvTitleNoteCount;

  @NonNull
  public final AppCompatTextView tvTitleNoteTag;

  @NonNull
  public final AppCompatTextView tvTitleReadDuration;

  @NonNull
  public final AppCompatTextView tvTitleReadStatus;

  private FragmentChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChartView barNoteCount, @NonNull BarChartView barReadDuration,
      @NonNull CardView cardBasicInfo, @NonNull CardView cardBookTag, @NonNull CardView cardHeatMap,
      @NonNull CardView cardNoteCount, @NonNull CardView cardNoteTag,
      @NonNull CardView cardReadDuration, @NonNull CardView cardReadStatus,
      @NonNull Group groupPrice, @NonNull Guideline guide32, @NonNull Guideline guideMiddle,
      @NonNull HistoryCardView heatMap, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivExpand, @NonNull LineChartView lineReadDuration,
      @NonNull LinearLayout llTabs, @NonNull PieChart pieChartBookTag,
      @NonNull PieChart pieChartNoteTag, @NonNull PieChart pieChartReadStatus,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout toolbar,
      @NonNull AppCompatImageView tvCalendar, @NonNull AppCompatTextView tvHeatMap,
      @NonNull AppCompatTextView tvNoteCount, @NonNull NoScaleTextView tvReadBookContent,
      @NonNull NoScaleTextView tvReadBookDurationContent,
      @NonNull NoScaleTextView tvReadBookDurationTitle,
      @NonNull NoScaleTextView tvReadBookPriceContent,
      @NonNull NoScaleTextView tvReadBookPriceTitle, @NonNull NoScaleTextView tvReadBookTitle,
      @NonNull NoScaleTextView tvReadBookWordCountContent,
      @NonNull NoScaleTextView tvReadBookWordCountTitle,
      @NonNull AppCompatTextView tvReadDuration, @NonNull NoScaleTextView tvReadingBookContent,
      @NonNull NoScaleTextView tvReadingBookPriceContent,
      @NonNull NoScaleTextView tvReadingBookPriceTitle,
      @NonNull AppCompatTextView tvReadingBookTitle, @NonNull AppCompatTextView tvTab1,
      @NonNull AppCompatTextView tvTab2, @NonNull AppCompatTextView tvTab3,
      @NonNull AppCompatTextView tvTab4, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitleBookTag, @NonNull AppCompatTextView tvTitleNoteCount,
      @NonNull AppCompatTextView tvTitleNoteTag, @NonNull AppCompatTextView tvTitleReadDuration,
      @NonNull AppCompatTextView tvTitleReadStatus) {
    // Assignments follow the field declaration order; since every field is final, nothing else can
    // replace these references after construction.
    this.rootView = rootView;
    this.barNoteCount = barNoteCount;
    this.barReadDuration = barReadDuration;
    this.cardBasicInfo = cardBasicInfo;
    this.cardBookTag = cardBookTag;
    this.cardHeatMap = cardHeatMap;
    this.cardNoteCount = cardNoteCount;
    this.cardNoteTag = cardNoteTag;
    this.cardReadDuration = cardReadDuration;
    this.cardReadStatus = cardReadStatus;
    this.groupPrice = groupPrice;
    this.guide32 = guide32;
    this.guideMiddle = guideMiddle;
    this.heatMap = heatMap;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.lineReadDuration = lineReadDuration;
    this.llTabs = llTabs;
    this.pieChartBookTag = pieChartBookTag;
    this.pieChartNoteTag = pieChartNoteTag;
    this.pieChartReadStatus = pieChartReadStatus;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCalendar = tvCalendar;
    this.tvHeatMap = tvHeatMap;
    this.tvNoteCount = tvNoteCount;
    this.tvReadBookContent = tvReadBookContent;
    this.tvReadBookDurationContent = tvReadBookDurationContent;
    this.tvReadBookDurationTitle = tvReadBookDurationTitle;
    this.tvReadBookPriceContent = tvReadBookPriceContent;
    this.tvReadBookPriceTitle = tvReadBookPriceTitle;
    this.tvReadBookTitle = tvReadBookTitle;
    this.tvReadBookWordCountContent = tvReadBookWordCountContent;
    this.tvReadBookWordCountTitle = tvReadBookWordCountTitle;
    this.tvReadDuration = tvReadDuration;
    this.tvReadingBookContent = tvReadingBookContent;
    this.tvReadingBookPriceContent = tvReadingBookPriceContent;
    this.tvReadingBookPriceTitle = tvReadingBookPriceTitle;
    this.tvReadingBookTitle = tvReadingBookTitle;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTime = tvTime;
    this.tvTitleBookTag = tvTitleBookTag;
    this.tvTitleNoteCount = tvTitleNoteCount;
    this.tvTitleNoteTag = tvTitleNoteTag;
    this.tvTitleReadDuration = tvTitleReadDuration;
    this.tvTitleReadStatus = tvTitleReadStatus;
  }

  /**
   * Returns whatever view bind received, whether inflate created it or the caller supplied an
   * existing one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root element's layout_ attributes are not turned into
   * LayoutParams during inflation, because LayoutInflater needs a parent to create them; use the
   * three-argument form when the result will live inside a known container.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call dereferences
   * null. When it is false, parent may be null or non-null; if non-null it is used only to build
   * LayoutParams for the inflated root.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment. With true, LayoutInflater would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation so that root stays the layout's own root.
      // bind does not depend on attachment, so adding before or after binding gives the same field
      // values.
      parent.addView(root);
    }
    // Any missing id surfaces here as a NullPointerException from bind, after the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Expects the root of fragment_chart, or any ConstraintLayout containing every id listed below.
   * Lookups run in a fixed order and stop at the first miss. For example, if tv_time were absent,
   * the lookups through tv_tab4 succeed and tv_time returns null. Control leaves the block with id
   * still set to tv_time, and ids after it such as tv_title_book_tag are never searched.
   */
  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block has one normal exit, the return at its end; every break lands just below
    // it, where id still holds the last id tried.
    missingId: {
      // Setting id before each lookup keeps it equal to the id that failed. Moving the assignment
      // after the lookup would make the error name the previous, successfully found id instead.
      id = R.id.bar_note_count;
      // A null result is treated as the view being absent under rootView; each later lookup
      // repeats this same three-step pattern with its own id and type.
      BarChartView barNoteCount = ViewLookup.findChildViewById(id, rootView);
      if (barNoteCount == null) {
        break missingId;
      }

      id = R.id.bar_read_duration;
      BarChartView barReadDuration = ViewLookup.findChildViewById(id, rootView);
      if (barReadDuration == null) {
        break missingId;
      }

      id = R.id.card_basic_info;
      CardView cardBasicInfo = ViewLookup.findChildViewById(id, rootView);
      if (cardBasicInfo == null) {
        break missingId;
      }

      id = R.id.card_book_tag;
      CardView cardBookTag = ViewLookup.findChildViewById(id, rootView);
      if (cardBookTag == null) {
        break missingId;
      }

      id = R.id.card_heat_map;
      CardView cardHeatMap = ViewLookup.findChildViewById(id, rootView);
      if (cardHeatMap == null) {
        break missingId;
      }

      id = R.id.card_note_count;
      CardView cardNoteCount = ViewLookup.findChildViewById(id, rootView);
      if (cardNoteCount == null) {
        break missingId;
      }

      id = R.id.card_note_tag;
      CardView cardNoteTag = ViewLookup.findChildViewById(id, rootView);
      if (cardNoteTag == null) {
        break missingId;
      }

      id = R.id.card_read_duration;
      CardView cardReadDuration = ViewLookup.findChildViewById(id, rootView);
      if (cardReadDuration == null) {
        break missingId;
      }

      id = R.id.card_read_status;
      CardView cardReadStatus = ViewLookup.findChildViewById(id, rootView);
      if (cardReadStatus == null) {
        break missingId;
      }

      // The Group is looked up like any other view and must carry this id in the layout, even
      // though it draws nothing itself.
      id = R.id.group_price;
      Group groupPrice = ViewLookup.findChildViewById(id, rootView);
      if (groupPrice == null) {
        break missingId;
      }

      // Guidelines only position other views and are invisible, yet a missing one still aborts the
      // whole binding like any visible view.
      id = R.id.guide_3_2;
      Guideline guide32 = ViewLookup.findChildViewById(id, rootView);
      if (guide32 == null) {
        break missingId;
      }

      id = R.id.guide_middle;
      Guideline guideMiddle = ViewLookup.findChildViewById(id, rootView);
      if (guideMiddle == null) {
        break missingId;
      }

      id = R.id.heat_map;
      HistoryCardView heatMap = ViewLookup.findChildViewById(id, rootView);
      if (heatMap == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewLookup.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewLookup.findChildViewById(id, rootView);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.line_read_duration;
      LineChartView lineReadDuration = ViewLookup.findChildViewById(id, rootView);
      if (lineReadDuration == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewLookup.findChildViewById(id, rootView);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.pie_chart_book_tag;
      PieChart pieChartBookTag = ViewLookup.findChildViewById(id, rootView);
      if (pieChartBookTag == null) {
        break missingId;
      }

      id = R.id.pie_chart_note_tag;
      PieChart pieChartNoteTag = ViewLookup.findChildViewById(id, rootView);
      if (pieChartNoteTag == null) {
        break missingId;
      }

      id = R.id.pie_chart_read_status;
      PieChart pieChartReadStatus = ViewLookup.findChildViewById(id, rootView);
      if (pieChartReadStatus == null) {
        break missingId;
      }

      // scroll_view is searched under rootView like the others, so views nested inside the scroll
      // view are still found by these lookups, which search below rootView rather than only its
      // direct children.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewLookup.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      // This id is bound as a LinearLayout; the layout element must match that type.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewLookup.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // tv_calendar is bound as an image view even though its id uses the tv prefix; changing the
      // layout element to a text view would break this declaration.
      id = R.id.tv_calendar;
      AppCompatImageView tvCalendar = ViewLookup.findChildViewById(id, rootView);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_heat_map;
      AppCompatTextView tvHeatMap = ViewLookup.findChildViewById(id, rootView);
      if (tvHeatMap == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      AppCompatTextView tvNoteCount = ViewLookup.findChildViewById(id, rootView);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_read_book_content;
      NoScaleTextView tvReadBookContent = ViewLookup.findChildViewById(id, rootView);
      if (tvReadBookContent == null) {
        break missingId;
      }

      id = R.id.tv_read_book_duration_content;
      NoScaleTextView tvReadBookDurationContent = ViewLookup.findChildViewById(id, rootView);
      if (tvReadBookDurationContent == null) {
        break missingId;
      }

      id = R.id.tv_read_book_duration_title;
      NoScaleTextView tvReadBookDurationTitle = ViewLookup.findChildViewById(id, rootView);
      if (tvReadBookDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_book_price_content;
      NoScaleTextView tvReadBookPriceContent = ViewLookup.findChildViewById(id, rootView);
      if (tvReadBookPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_read_book_price_title;
      NoScaleTextView tvReadBookPriceTitle = ViewLookup.findChildViewById(id, rootView);
      if (tvReadBookPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_book_title;
      NoScaleTextView tvReadBookTitle = ViewLookup.findChildViewById(id, rootView);
      if (tvReadBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_book_word_count_content;
      NoScaleTextView tvReadBookWordCountContent = ViewLookup.findChildViewById(id, rootView);
      if (tvReadBookWordCountContent == null) {
        break missingId;
      }

      id = R.id.tv_read_book_word_count_title;
      NoScaleTextView tvReadBookWordCountTitle = ViewLookup.findChildViewById(id, rootView);
      if (tvReadBookWordCountTitle == null) {
        break missingId;
      }

      // tv_read_duration is an AppCompatTextView, unlike most tv_read_book ids above, which are
      // NoScaleTextView; keep each type in step with the layout when editing.
      id = R.id.tv_read_duration;
      AppCompatTextView tvReadDuration = ViewLookup.findChildViewById(id, rootView);
      if (tvReadDuration == null) {
        break missingId;
      }

      id = R.id.tv_reading_book_content;
      NoScaleTextView tvReadingBookContent = ViewLookup.findChildViewById(id, rootView);
      if (tvReadingBookContent == null) {
        break missingId;
      }

      id = R.id.tv_reading_book_price_content;
      NoScaleTextView tvReadingBookPriceContent = ViewLookup.findChildViewById(id, rootView);
      if (tvReadingBookPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_reading_book_price_title;
      NoScaleTextView tvReadingBookPriceTitle = ViewLookup.findChildViewById(id, rootView);
      if (tvReadingBookPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_reading_book_title;
      AppCompatTextView tvReadingBookTitle = ViewLookup.findChildViewById(id, rootView);
      if (tvReadingBookTitle == null) {
        break missingId;
      }

      // The four tab ids are looked up one by one from rootView, not through llTabs, so moving a
      // tab out of that container would not affect these lookups.
      id = R.id.tv_tab1;
      AppCompatTextView tvTab1 = ViewLookup.findChildViewById(id, rootView);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      AppCompatTextView tvTab2 = ViewLookup.findChildViewById(id, rootView);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      AppCompatTextView tvTab3 = ViewLookup.findChildViewById(id, rootView);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      AppCompatTextView tvTab4 = ViewLookup.findChildViewById(id, rootView);
      if (tvTab4 == null) {
        break missingId;
      }

      // Only reached once every earlier lookup has succeeded; a null here reports tv_time and
      // skips the remaining title lookups.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewLookup.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_book_tag;
      AppCompatTextView tvTitleBookTag = ViewLookup.findChildViewById(id, rootView);
      if (tvTitleBookTag == null) {
        break missingId;
      }

      id = R.id.tv_title_note_count;
      AppCompatTextView tvTitleNoteCount = ViewLookup.findChildViewById(id, rootView);
      if (tvTitleNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_title_note_tag;
      AppCompatTextView tvTitleNoteTag = ViewLookup.findChildViewById(id, rootView);
      if (tvTitleNoteTag == null) {
        break missingId;
      }

      id = R.id.tv_title_read_duration;
      AppCompatTextView tvTitleReadDuration = ViewLookup.findChildViewById(id, rootView);
      if (tvTitleReadDuration == null) {
        break missingId;
      }

      // Passing this last check means every lookup in the block returned a view, so control falls
      // through to the constructor call.
      id = R.id.tv_title_read_status;
      AppCompatTextView tvTitleReadStatus = ViewLookup.findChildViewById(id, rootView);
      if (tvTitleReadStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of another type
      // that contains all the ids would pass every check and then fail with ClassCastException,
      // not with the missing-id exception. Arguments must stay in the constructor's parameter
      // order.
      return new FragmentChartBinding((ConstraintLayout) rootView, barNoteCount, barReadDuration,
          cardBasicInfo, cardBookTag, cardHeatMap, cardNoteCount, cardNoteTag, cardReadDuration,
          cardReadStatus, groupPrice, guide32, guideMiddle, heatMap, ivBack, ivExpand,
          lineReadDuration, llTabs, pieChartBookTag, pieChartNoteTag, pieChartReadStatus,
          scrollView, toolbar, tvCalendar, tvHeatMap, tvNoteCount, tvReadBookContent,
          tvReadBookDurationContent, tvReadBookDurationTitle, tvReadBookPriceContent,
          tvReadBookPriceTitle, tvReadBookTitle, tvReadBookWordCountContent,
          tvReadBookWordCountTitle, tvReadDuration, tvReadingBookContent,
          tvReadingBookPriceContent, tvReadingBookPriceTitle, tvReadingBookTitle, tvTab1, tvTab2,
          tvTab3, tvTab4, tvTime, tvTitleBookTag, tvTitleNoteCount, tvTitleNoteTag,
          tvTitleReadDuration, tvTitleReadStatus);
    }
    // Turns the numeric ID into its full resource name, in the form "package:type/entry". A
    // missing tv_tab3, for example, is reported as "com.valdelor.book.pkg:id/tv_tab3".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, and then always throws. So bind never returns
    // null or a partly filled binding, and the message carries the resource name built on the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
