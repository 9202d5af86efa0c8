/*
 * Routes the context-available callback of many Hilt-backed activities to the injection step for
 * their class, chosen by an integer id fixed at construction. Each Hilt_ base class registers one
 * instance with its own id: 0 for note share, 11 for author books and 12 for tag books in the
 * files shown. a(...) switches on that id and casts the stored activity to the matching base
 * class. Most branches guard on that base's injected flag, so repeated callbacks do nothing, and
 * cast the component returned by d() to an entry-point interface. Ids 2, 7 and 8 call the base's
 * inject() method instead.
 */
package com.valdelor.book.pkg.ui.share.note;

import androidx.activity.ComponentActivity;

import com.valdelor.book.pkg.ui.CommonComposeActivity;
import com.valdelor.book.pkg.ui.Hilt_CommonComposeActivity;
import com.valdelor.book.pkg.ui.share.books.author.Hilt_ShareAuthorBooksActivity;
import com.valdelor.book.pkg.ui.share.books.author.ShareAuthorBooksActivity;
import com.valdelor.book.pkg.ui.share.books.tag.Hilt_ShareTagActivity;
import com.valdelor.book.pkg.ui.share.books.tag.ShareTagActivity;
import com.valdelor.book.pkg.ui.tag.selector.Hilt_TagSelectorActivity;
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity;
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorContract;
import com.valdelor.book.pkg.widget.book.Hilt_BaseBookWidgetConfigActivity;
import com.valdelor.book.pkg.widget.book.bar.Hilt_WidgetConfigBookBarActivity;
import com.valdelor.book.pkg.widget.book.calendar.Hilt_WidgetConfigBookCalendarActivity;
import com.valdelor.book.pkg.widget.config.Hilt_WidgetListActivity;
import com.valdelor.book.pkg.widget.config.WidgetConfigMarker;
import com.valdelor.book.pkg.widget.config.WidgetListActivity;
import com.valdelor.book.pkg.widget.config.book.Hilt_WidgetConfigBookActivity;
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookActivity;
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookMarker;
import com.valdelor.book.pkg.widget.summary.bar.Hilt_WidgetConfigSummaryBarActivity;
import com.valdelor.book.pkg.widget.summary.bar.SummaryBarTag;
import com.valdelor.book.pkg.widget.summary.bar.WidgetConfigSummaryBarActivity;
import com.valdelor.book.pkg.widget.summary.calendar.Hilt_WidgetConfigSummaryCalendarActivity;
import com.valdelor.book.pkg.widget.summary.calendar.SummaryCalendarTag;
import com.valdelor.book.pkg.widget.summary.calendar.WidgetConfigSummaryCalendarActivity;
import com.evdavex.mojito.base.BaseActivity;
import com.ralnevik.common.ui.Hilt_MarkdownTextInputActivity;
import com.ralnevik.common.ui.MarkdownTextInputActivity;
import app.di3.ActivityComponentImpl;
import compose.CommonComposeEntryPoint;
import markdown.MarkdownTextInputEntryPoint;
import shareauthor.ShareAuthorBooksEntryPoint;
import sharetag.ShareTagEntryPoint;

public final class ContextAvailableDispatcher implements b.c_2 {
  /**
   * Chooses the branch of a(...); it must match the concrete class of activity, because every
   * branch casts without an instanceof check.
   */
  public final int callbackId;

  /**
   * Stored as BaseActivity and cast per branch; a mismatched id makes that cast throw
   * ClassCastException.
   */
  public final BaseActivity activity;

  public ContextAvailableDispatcher(BaseActivity activity, int callbackId) {
    this.callbackId = callbackId;
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity context) {
    switch (callbackId) {
      case 0:  {
        // Id 0 comes from Hilt_NoteShareActivity's constructor.
        Hilt_NoteShareActivity<?>hilt_NoteShareActivity = (Hilt_NoteShareActivity<?>) activity;
        // The flag is set before the component lookup, so a second callback on the same instance
        // skips the whole block.
        if (!hilt_NoteShareActivity.injected) {
          hilt_NoteShareActivity.injected = true;
          // The cast throws ClassCastException if the activity's component does not implement
          // NoteShareEntryPoint.
          NoteShareEntryPoint entryPoint = (NoteShareEntryPoint)hilt_NoteShareActivity.d();
          NoteShareActivity typedActivity = (NoteShareActivity) hilt_NoteShareActivity;
        }
        break;
      }
      case 1:  {
        // Id 1 is for the tag selector activity.
        Hilt_TagSelectorActivity hilt_TagSelectorActivity = (Hilt_TagSelectorActivity) activity;
        if (!hilt_TagSelectorActivity.injected) {
          hilt_TagSelectorActivity.injected = true;
          TagSelectorContract entryPoint = (TagSelectorContract)hilt_TagSelectorActivity.d();
          TagSelectorActivity typedActivity = (TagSelectorActivity) hilt_TagSelectorActivity;
        }
        break;
      }
      case 2:  {
        ((Hilt_BaseBookWidgetConfigActivity) activity).inject();
        break;
      }
      case 3:  {
        // Id 3 is for the widget list activity.
        Hilt_WidgetListActivity hilt_WidgetListActivity = (Hilt_WidgetListActivity) activity;
        if (!hilt_WidgetListActivity.injected) {
          hilt_WidgetListActivity.injected = true;
          WidgetConfigMarker entryPoint = (WidgetConfigMarker)hilt_WidgetListActivity.d();
          WidgetListActivity typedActivity = (WidgetListActivity) hilt_WidgetListActivity;
          // Only this branch writes to the activity: it casts the component to
          // ActivityComponentImpl and stores the result of viewModelCBuilder() in emptyHolder. A
          // component of any other class would throw ClassCastException here.
          typedActivity.emptyHolder = ((ActivityComponentImpl) entryPoint).viewModelCBuilder();
        }
        break;
      }
      case 4:  {
        // Id 4 is for the book widget configuration activity.
        Hilt_WidgetConfigBookActivity hilt_WidgetConfigBookActivity = (Hilt_WidgetConfigBookActivity) activity;
        if (!hilt_WidgetConfigBookActivity.injected) {
          hilt_WidgetConfigBookActivity.injected = true;
          WidgetConfigBookMarker entryPoint = (WidgetConfigBookMarker)hilt_WidgetConfigBookActivity.d();
          WidgetConfigBookActivity typedActivity = (WidgetConfigBookActivity) hilt_WidgetConfigBookActivity;
        }
        break;
      }
      case 5:  {
        // Id 5 is for the summary bar widget configuration activity.
        Hilt_WidgetConfigSummaryBarActivity hilt_WidgetConfigSummaryBarActivity = (Hilt_WidgetConfigSummaryBarActivity) activity;
        if (!hilt_WidgetConfigSummaryBarActivity.injected) {
          hilt_WidgetConfigSummaryBarActivity.injected = true;
          SummaryBarTag entryPoint = (SummaryBarTag)hilt_WidgetConfigSummaryBarActivity.d();
          WidgetConfigSummaryBarActivity typedActivity = (WidgetConfigSummaryBarActivity) hilt_WidgetConfigSummaryBarActivity;
        }
        break;
      }
      case 6:  {
        // Id 6 is for the summary calendar widget configuration activity.
        Hilt_WidgetConfigSummaryCalendarActivity hilt_WidgetConfigSummaryCalendarActivity = (Hilt_WidgetConfigSummaryCalendarActivity) activity;
        if (!hilt_WidgetConfigSummaryCalendarActivity.injected) {
          hilt_WidgetConfigSummaryCalendarActivity.injected = true;
          SummaryCalendarTag entryPoint = (SummaryCalendarTag)hilt_WidgetConfigSummaryCalendarActivity.d();
          WidgetConfigSummaryCalendarActivity typedActivity = (WidgetConfigSummaryCalendarActivity) hilt_WidgetConfigSummaryCalendarActivity;
        }
        break;
      }
      case 7:  {
        ((Hilt_WidgetConfigBookBarActivity) activity).inject();
        break;
      }
      case 8:  {
        ((Hilt_WidgetConfigBookCalendarActivity) activity).inject();
        break;
      }
      case 9:  {
        // Id 9 is for the common Compose activity.
        Hilt_CommonComposeActivity hilt_CommonComposeActivity = (Hilt_CommonComposeActivity) activity;
        if (!hilt_CommonComposeActivity.injected) {
          hilt_CommonComposeActivity.injected = true;
          CommonComposeEntryPoint entryPoint = (CommonComposeEntryPoint)hilt_CommonComposeActivity.d();
          CommonComposeActivity typedActivity = (CommonComposeActivity) hilt_CommonComposeActivity;
        }
        break;
      }
      case 10:  {
        // Id 10 is for the Markdown text input activity.
        Hilt_MarkdownTextInputActivity hilt_MarkdownTextInputActivity = (Hilt_MarkdownTextInputActivity) activity;
        if (!hilt_MarkdownTextInputActivity.injected) {
          hilt_MarkdownTextInputActivity.injected = true;
          MarkdownTextInputEntryPoint entryPoint = (MarkdownTextInputEntryPoint)hilt_MarkdownTextInputActivity.d();
          MarkdownTextInputActivity typedActivity = (MarkdownTextInputActivity) hilt_MarkdownTextInputActivity;
        }
        break;
      }
      case 11:  {
        // Id 11 comes from Hilt_ShareAuthorBooksActivity's constructor.
        Hilt_ShareAuthorBooksActivity<?>hilt_ShareAuthorBooksActivity = (Hilt_ShareAuthorBooksActivity<?>) activity;
        if (!hilt_ShareAuthorBooksActivity.injected) {
          hilt_ShareAuthorBooksActivity.injected = true;
          ShareAuthorBooksEntryPoint entryPoint = (ShareAuthorBooksEntryPoint)hilt_ShareAuthorBooksActivity.d();
          ShareAuthorBooksActivity typedActivity = (ShareAuthorBooksActivity) hilt_ShareAuthorBooksActivity;
        }
        break;
      }
      default: {
        // Every id without its own case lands here, including 12 from Hilt_ShareTagActivity. Any
        // other unlisted id would fail this cast.
        Hilt_ShareTagActivity<?>hilt_ShareTagActivity = (Hilt_ShareTagActivity<?>) activity;
        if (!hilt_ShareTagActivity.injected) {
          hilt_ShareTagActivity.injected = true;
          ShareTagEntryPoint entryPoint = (ShareTagEntryPoint)hilt_ShareTagActivity.d();
          ShareTagActivity typedActivity = (ShareTagActivity) hilt_ShareTagActivity;
        }
        break;
      }
    }
  }
}
