package widgetbinding

import android.view.View
import coil.load
import com.valdelor.book.pkg.databinding.WidgetBookBinding
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import util.helper.PathHelper
import widgetparser.parseBookConfig

/**
 * Draws the book widget's preview on a config page as the home-screen widget draws itself
 * (BookWidgetUpdate): the cover of [config]'s book, the background and the name as its options say,
 * and "暂无书籍~" when no book is linked.
 */
fun WidgetBookBinding.bindBookWidget(config: WidgetConfig) {
    val options = parseBookConfig(config)
    val book = config.book
    ivBook.visibility = if (book == null) View.GONE else View.VISIBLE
    ivBg.visibility = if (options.showBackground) View.VISIBLE else View.GONE
    tvBookName.visibility = if (options.showBookName) View.VISIBLE else View.GONE
    tvBookName.text = book?.name ?: "暂无书籍~"
    if (book != null) {
        ivBook.load(PathHelper.getImagePath(book.cover))
    }
}
