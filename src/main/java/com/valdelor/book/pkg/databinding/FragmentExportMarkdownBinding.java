/*
 * Binds the Markdown export settings screen: eight SettingItem rows, a list of books or tags, a
 * toolbar and two action text views. The inflate overloads inflate fragment_export_markdown and
 * hand the root to bind. bind resolves all twelve children in a fixed order and throws on the
 * first one absent. The resulting object only holds the references; reading or changing the
 * settings they show is left to the code that uses the fields.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExportMarkdownBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the layout root to ConstraintLayout before storing it
   * here.
   */
  private final ConstraintLayout rootView;

  /**
   * SettingItem comes from the app's widget package. Each of these eight fields refers to a row
   * that bind located by its own id.
   */
  public final SettingItem itemExportAdaptObsidian;

  public final SettingItem itemExportAll;

  public final SettingItem itemExportBookWithNoNote;

  public final SettingItem itemExportFilterBook;

  public final SettingItem itemExportFilterTag;

  public final SettingItem itemExportOneBookOneFile;

  public final SettingItem itemExportOneFile;

  public final SettingItem itemExportReview;

  public final RecyclerView rvBooksOrTags;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView tvAddBookOrTag;

  public final AppCompatTextView tvExport;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument is
   * non-null.
   */
  private FragmentExportMarkdownBinding(ConstraintLayout rootView,
      SettingItem itemExportAdaptObsidian, SettingItem itemExportAll,
      SettingItem itemExportBookWithNoNote, SettingItem itemExportFilterBook,
      SettingItem itemExportFilterTag, SettingItem itemExportOneBookOneFile,
      SettingItem itemExportOneFile, SettingItem itemExportReview,
      RecyclerView rvBooksOrTags, MaterialToolbar toolbar,
      AppCompatTextView tvAddBookOrTag, AppCompatTextView tvExport) {
    this.rootView = rootView;
    this.itemExportAdaptObsidian = itemExportAdaptObsidian;
    this.itemExportAll = itemExportAll;
    this.itemExportBookWithNoNote = itemExportBookWithNoNote;
    this.itemExportFilterBook = itemExportFilterBook;
    this.itemExportFilterTag = itemExportFilterTag;
    this.itemExportOneBookOneFile = itemExportOneBookOneFile;
    this.itemExportOneFile = itemExportOneFile;
    this.itemExportReview = itemExportReview;
    this.rvBooksOrTags = rvBooksOrTags;
    this.toolbar = toolbar;
    this.tvAddBookOrTag = tvAddBookOrTag;
    this.tvExport = tvExport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned unattached.
   */
  public static FragmentExportMarkdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExportMarkdownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, so the returned view is the layout root. When
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_export_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets every failed lookup jump to one shared error path. Because id is
   * reassigned just before each lookup, its value at the break is the first missing view. For
   * instance, if only item_export_filter_tag is absent, the first four lookups succeed and the
   * message names that id.
   */
  public static FragmentExportMarkdownBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_export_adapt_obsidian;
      // A view with this id but another class makes the cast throw ClassCastException rather than
      // reach the missing-id path.
      SettingItem itemExportAdaptObsidian = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemExportAdaptObsidian == null) {
        break missingId;
      }

      id = R.id.item_export_all;
      SettingItem itemExportAll = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemExportAll == null) {
        break missingId;
      }

      id = R.id.item_export_book_with_no_note;
      SettingItem itemExportBookWithNoNote = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemExportBookWithNoNote == null) {
        break missingId;
      }

      id = R.id.item_export_filter_book;
      SettingItem itemExportFilterBook = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemExportFilterBook == null) {
        break missingId;
      }

      id = R.id.item_export_filter_tag;
      SettingItem itemExportFilterTag = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemExportFilterTag == null) {
        break missingId;
      }

      id = R.id.item_export_one_book_one_file;
      SettingItem itemExportOneBookOneFile = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemExportOneBookOneFile == null) {
        break missingId;
      }

      id = R.id.item_export_one_file;
      SettingItem itemExportOneFile = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemExportOneFile == null) {
        break missingId;
      }

      id = R.id.item_export_review;
      SettingItem itemExportReview = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemExportReview == null) {
        break missingId;
      }

      id = R.id.rv_books_or_tags;
      RecyclerView rvBooksOrTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooksOrTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_book_or_tag;
      AppCompatTextView tvAddBookOrTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookOrTag == null) {
        break missingId;
      }

      id = R.id.tv_export;
      AppCompatTextView tvExport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      // All twelve views exist at this point; the root must still be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentExportMarkdownBinding((ConstraintLayout) rootView, itemExportAdaptObsidian,
          itemExportAll, itemExportBookWithNoNote, itemExportFilterBook, itemExportFilterTag,
          itemExportOneBookOneFile, itemExportOneFile, itemExportReview, rvBooksOrTags, toolbar,
          tvAddBookOrTag, tvExport);
    }
    // getResourceName yields the package:type/name string for the id, so the message identifies
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
