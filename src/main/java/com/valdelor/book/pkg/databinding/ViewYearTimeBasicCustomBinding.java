/*
 * Binds the children of the year-summary layout to typed fields so callers can fill in values
 * without repeated id lookups. inflate adds the layout's views directly into the given parent and
 * then passes that same parent to bind, so the parent itself becomes the root. bind looks up 27
 * child ids below the root in a fixed order and builds the object only when every one is found.
 * The first id that resolves to nothing is turned into its resource name and reported in a
 * NullPointerException. Once built, every field is final and points at a view inside the root's
 * tree.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.chart.widget.view.YearHeatMapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewYearTimeBasicCustomBinding implements ViewBinding {
    /**
     * The view handed to bind and returned by getRoot; when the binding comes from inflate, this
     * is the caller's own parent rather than a view the layout created.
     */
    @NonNull
    private final View rootView;

    /**
     * achievement1 to achievement3 are the row containers, and their text is reached through the
     * separate tvAchievementNValue fields, so a row and its value are bound independently.
     */
    @NonNull
    public final LinearLayout achievement1;

    @NonNull
    public final LinearLayout achievement2;

    @NonNull
    public final LinearLayout achievement3;

    @NonNull
    public final CardView achievementsCard;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final CardView coreStatsCard;

    @NonNull
    public final LinearLayout footerSection;

    @NonNull
    public final LinearLayout headerSection;

    @NonNull
    public final CardView heatmapCard;

    /**
     * The only custom view type in this binding; bind casts the looked-up view to YearHeatMapView,
     * so a view with this id but another class throws ClassCastException instead of the
     * missing-view message.
     */
    @NonNull
    public final YearHeatMapView heatmapView;

    @NonNull
    public final LinearLayout metricBooks;

    @NonNull
    public final LinearLayout metricDays;

    @NonNull
    public final LinearLayout metricHours;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CardView shareButtonCard;

    @NonNull
    public final TextView tvAchievement1Value;

    @NonNull
    public final TextView tvAchievement2Value;

    @NonNull
    public final TextView tvAchievement3Value;

    @NonNull
    public final TextView tvBooksValue;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvDaysValue;

    @NonNull
    public final TextView tvHoursValue;

    @NonNull
    public final TextView tvMotivation;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValueDescription;

    @NonNull
    public final TextView tvYearLabel;

    /**
     * Private, so instances come only from bind, which has already checked each view against null;
     * the constructor just stores the references.
     */
    private ViewYearTimeBasicCustomBinding(@NonNull View rootView, @NonNull LinearLayout achievement1,
            @NonNull LinearLayout achievement2, @NonNull LinearLayout achievement3,
            @NonNull CardView achievementsCard, @NonNull LinearLayout contentContainer,
            @NonNull CardView coreStatsCard, @NonNull LinearLayout footerSection,
            @NonNull LinearLayout headerSection, @NonNull CardView heatmapCard,
            @NonNull YearHeatMapView heatmapView, @NonNull LinearLayout metricBooks,
            @NonNull LinearLayout metricDays, @NonNull LinearLayout metricHours,
            @NonNull ScrollView scrollView, @NonNull CardView shareButtonCard,
            @NonNull TextView tvAchievement1Value, @NonNull TextView tvAchievement2Value,
            @NonNull TextView tvAchievement3Value, @NonNull TextView tvBooksValue,
            @NonNull TextView tvContinue, @NonNull TextView tvDaysValue,
            @NonNull TextView tvHoursValue, @NonNull TextView tvMotivation,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
            @NonNull TextView tvValueDescription, @NonNull TextView tvYearLabel) {
        this.rootView = rootView;
        this.achievement1 = achievement1;
        this.achievement2 = achievement2;
        this.achievement3 = achievement3;
        this.achievementsCard = achievementsCard;
        this.contentContainer = contentContainer;
        this.coreStatsCard = coreStatsCard;
        this.footerSection = footerSection;
        this.headerSection = headerSection;
        this.heatmapCard = heatmapCard;
        this.heatmapView = heatmapView;
        this.metricBooks = metricBooks;
        this.metricDays = metricDays;
        this.metricHours = metricHours;
        this.scrollView = scrollView;
        this.shareButtonCard = shareButtonCard;
        this.tvAchievement1Value = tvAchievement1Value;
        this.tvAchievement2Value = tvAchievement2Value;
        this.tvAchievement3Value = tvAchievement3Value;
        this.tvBooksValue = tvBooksValue;
        this.tvContinue = tvContinue;
        this.tvDaysValue = tvDaysValue;
        this.tvHoursValue = tvHoursValue;
        this.tvMotivation = tvMotivation;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvValueDescription = tvValueDescription;
        this.tvYearLabel = tvYearLabel;
    }

    /**
     * Returns exactly the view given to bind, so for inflate callers getRoot() is their parent,
     * not a fresh layout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This variant always attaches to parent and has no detached form, because the returned
     * binding is built from parent itself.
     */
    @NonNull
    public static ViewYearTimeBasicCustomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Stops early on a null parent; otherwise the inflate call would return a detached view
        // that is then discarded, and bind would be handed null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, LayoutInflater adds the inflated views to
        // parent; the view it returns is not needed because bind works from parent.
        inflater.inflate(R.layout.view_year_time_basic_custom, parent);
        // Calling inflate twice on the same parent adds a second copy; lookups go through the
        // children in order, so the binding would point at the first copy's views.
        return ViewYearTimeBasicCustomBinding.bind(parent);
    }

    /**
     * Each lookup both finds and casts, so a view with the right id but the wrong class fails at
     * its own cast rather than reaching the missing-id exception.
     */
    @NonNull
    public static ViewYearTimeBasicCustomBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id falls through to the exception below.
        int id;
        // The labeled block lets any failed check jump past the constructor call while id still
        // holds the id that failed, because id is reassigned before each lookup.
        missingId: {
            // The order of checks decides which id is reported: if both achievement_1 and tv_title
            // are absent, achievement_1 is named because it is checked first.
            id = R.id.achievement_1;
            LinearLayout achievement1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (achievement1 == null) {
                break missingId;
            }

            id = R.id.achievement_2;
            LinearLayout achievement2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (achievement2 == null) {
                break missingId;
            }

            id = R.id.achievement_3;
            LinearLayout achievement3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (achievement3 == null) {
                break missingId;
            }

            id = R.id.achievements_card;
            CardView achievementsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (achievementsCard == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.core_stats_card;
            CardView coreStatsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (coreStatsCard == null) {
                break missingId;
            }

            id = R.id.footer_section;
            LinearLayout footerSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }

            id = R.id.header_section;
            LinearLayout headerSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = R.id.heatmap_card;
            CardView heatmapCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (heatmapCard == null) {
                break missingId;
            }

            id = R.id.heatmap_view;
            YearHeatMapView heatmapView = (YearHeatMapView) ViewBindings.findChildViewById(rootView, id);
            if (heatmapView == null) {
                break missingId;
            }

            id = R.id.metric_books;
            LinearLayout metricBooks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (metricBooks == null) {
                break missingId;
            }

            id = R.id.metric_days;
            LinearLayout metricDays = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (metricDays == null) {
                break missingId;
            }

            id = R.id.metric_hours;
            LinearLayout metricHours = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (metricHours == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.share_button_card;
            CardView shareButtonCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (shareButtonCard == null) {
                break missingId;
            }

            id = R.id.tv_achievement_1_value;
            TextView tvAchievement1Value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAchievement1Value == null) {
                break missingId;
            }

            id = R.id.tv_achievement_2_value;
            TextView tvAchievement2Value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAchievement2Value == null) {
                break missingId;
            }

            id = R.id.tv_achievement_3_value;
            TextView tvAchievement3Value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAchievement3Value == null) {
                break missingId;
            }

            id = R.id.tv_books_value;
            TextView tvBooksValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBooksValue == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_days_value;
            TextView tvDaysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDaysValue == null) {
                break missingId;
            }

            id = R.id.tv_hours_value;
            TextView tvHoursValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHoursValue == null) {
                break missingId;
            }

            id = R.id.tv_motivation;
            TextView tvMotivation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMotivation == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value_description;
            TextView tvValueDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValueDescription == null) {
                break missingId;
            }

            id = R.id.tv_year_label;
            TextView tvYearLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYearLabel == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned a view; rootView itself is stored as the
            // root.
            return new ViewYearTimeBasicCustomBinding(rootView, achievement1, achievement2,
                    achievement3, achievementsCard, contentContainer, coreStatsCard, footerSection,
                    headerSection, heatmapCard, heatmapView, metricBooks, metricDays, metricHours,
                    scrollView, shareButtonCard, tvAchievement1Value, tvAchievement2Value,
                    tvAchievement3Value, tvBooksValue, tvContinue, tvDaysValue, tvHoursValue,
                    tvMotivation, tvSubtitle, tvTitle, tvValueDescription, tvYearLabel);
        }
        // getResourceName gives a "package:type/entry" name, e.g.
        // "com.valdelor.book.pkg:id/tv_title". It throws Resources.NotFoundException if id is not
        // a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name, so a missing tv_year_label
        // gives "Missing required view with ID: com.valdelor.book.pkg:id/tv_year_label".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
