/*
 * Dispatches clipboard text to a parser singleton chosen by the supported source type, and returns
 * that parser's list. Before any parser runs, the content and the type are passed to ContentChecks
 * in one message.
 */
package app.clipboard;

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType;
import com.valdelor.panda.shared.helper.ContentChecks;

import app.clipboard.parser.BulletedNoteParser;
import app.clipboard.parser.ChapterNoteParser;
import app.clipboard.parser.DatedNoteParser;
import app.clipboard.parser.NoteMarkParser;
import app.clipboard.parser.CalvaZaClipboardParser;
import app.clipboard.parser.ZhangYueClipboardParser;
import com.valdelor.book.pkg.ui.noteimport.clipboard.parser.ZhangYueJingXuanClipboardParser;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ClipboardParser {
  public List parseClipboard(String content, ClipboardSupportType type) {
    ContentChecks.INSTANCE.validateContent("parse clipboard type: " + type + " content: " + content);
    app.clipboard.parser.ClipboardParser parser;
    // A null type throws NullPointerException at the switch. A constant without a case falls to
    // default and throws NoWhenBranchMatchedException, so each new enum constant needs its own
    // case here.
    switch (type)  {
      case WE_READ: parser = CalvaZaClipboardParser.INSTANCE;
        break;

      case ZHANG_YUE:
        parser = ZhangYueClipboardParser.INSTANCE;
        break;

      case ZHANG_YUE_JING_XUAN:
        parser = ZhangYueJingXuanClipboardParser.INSTANCE;
        break;
      case DUO_KAN:
        parser = NoteMarkParser.INSTANCE;
        break;

      case WANG_YI_WA_NIU:
        parser = ChapterNoteParser.INSTANCE;
        break;

      case DOU_BAN_APP:
        parser = DatedNoteParser.INSTANCE;
        break;
      case JING_DU_TIAN_XIA:
        parser = BulletedNoteParser.INSTANCE;
        break;

      default:
        throw new NoWhenBranchMatchedException();
    }
    // Parsing is fully delegated, and the result list comes straight from the chosen parser.
    return parser.parse(content);
  }
}
