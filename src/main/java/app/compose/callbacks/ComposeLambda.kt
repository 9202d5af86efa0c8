/*
 * Maps an integer index to one piece of Compose UI and runs it with the scope, composer and change
 * flags that the caller supplies. ComposeLambda.invoke uses the index fixed at construction to
 * pick a branch. It casts the first argument to the receiver that branch needs (a RowScope,
 * ColumnScope, LazyItemScope or a Boolean mode flag) and hands the body to runComposable, which
 * calls it with the composer and flags. The branches cover button labels, an about-options list,
 * login and register artwork and text, and VIP promotion items. Index 20 reuses index 19 by
 * building a second ComposeLambda inside its card, and the about list's click actions come from
 * ClickLambda, which defers to SettingsActions.
 */
package app.compose.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.sp
import com.elnerel.backend.getStringResource
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingsActions
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.book.pkg.ui.about.AboutOption
import com.valdelor.book.pkg.ui.account.AccountLinkColor
import app.vip.VipFeatureType

/** The about options' click actions: SettingsActions' numbered bodies, run for their effect. */
private fun ClickLambda(mode: Int): () -> Unit = { SettingsActions(mode).invoke() }

// Each index selects one of the callbacks this class stands for.
@Suppress("SpellCheckingInspection")
class ComposeLambda(@JvmField val index: Int) :
        Function3<Any?, Any?, Any?, Any?> {
    /**
     * p2 and p3 carry the composer and change flags for every composable branch, and the branch
     * casts them back through runComposable. A p1 of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The index is fixed per instance, so one object renders the same branch on every call.
        // Indices with no case of their own, such as 1 through 4, negatives or anything above 28,
        // fall to the else branch, which needs a RowScope.
        return when (index) {
            // Label meaning "done", drawn in the theme's primary color.
            0 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(
                    text = "完成",
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // Cancel label; it sets its own size and weight (14sp, bold) in onSurfaceVariant.
            5 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(
                    "取消",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Create label in the primary color, matching index 0's style.
            6 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(
                    "创建",
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // Indices 7 and 8 still cast p1 to RowScope and pass through runComposable but emit
            // nothing, so a wrong receiver type fails here as well.
            7 -> (p1 as RowScope).runComposable(p2, p3) { }

            8 -> (p1 as RowScope).runComposable(p2, p3) { }

            // Builds a new list of about options on every composition and emits one
            // SettingsItemCard per entry, in list order.
            9 -> (p1 as ColumnScope).runComposable(p2, p3) {
                // 独立设置项
                listOf(
                    AboutOption(titleRes = R.string.introduce, action = ClickLambda(8)),
                    AboutOption(titleRes = R.string.road_map, action = ClickLambda(9)),
                    AboutOption(titleRes = R.string.help, action = ClickLambda(10)),
                    AboutOption(titleRes = R.string.feedback, action = ClickLambda(11)),
                    AboutOption(
                        titleRes = R.string.red_note,
                        title = "示例作者-示例应用",
                        action = ClickLambda(12)
                    ),
                    AboutOption(title = "微信：sample_author", action = ClickLambda(1)),
                    AboutOption(titleRes = R.string.user_protocol, action = ClickLambda(2)),
                    AboutOption(titleRes = R.string.privacy, action = ClickLambda(3))
                ).forEach { option ->
                    val displayTitle = option.title
                        ?: getStringResource(option.titleRes!!)

                    // The shown title prefers option.title over the resource, so the red_note
                    // entry shows its literal text rather than R.string.red_note. An option with
                    // neither would throw on titleRes!!. The click runs ClickLambda's action,
                    // which builds SettingsActions with its mode only when tapped.
                    SettingsItemCard(
                        title = displayTitle,
                        subtitle = option.subtitle,
                        onClick = option.action
                    )
                }
            }

            // Here p1 is a Boolean and becomes the body's receiver, so this inside the body is
            // that flag.
            10 -> (p1 as Boolean).runComposable(p2, p3) {
                // true picks the reading panda drawable and false the looking one. Width is fixed
                // at 320dp, and Fit scales the image uniformly to fit that box.
                Image(
                    painter = painterResource(
                        id = if (this) R.drawable.panda_login_reading
                        else R.drawable.panda_login_looking
                    ),
                    contentDescription = null,
                    modifier = Modifier.width(320.dp),
                    contentScale = ContentScale.Fit
                )
            }

            // Same flag as index 10: true labels the button "login" and false "register".
            11 -> (p1 as Boolean).runComposable(p2, p3) {
                Text(
                    text = if (this) "登录" else "注册",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Forgot-password link in AccountLinkColor, 14sp medium.
            12 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(
                    text = "忘记密码",
                    color = AccountLinkColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Reads opposite to index 11: when that button says login (true), this link offers "go
            // register", and when false it offers "go login".
            13 -> (p1 as Boolean).runComposable(p2, p3) {
                Text(
                    text = if (this) "去注册" else "去登录",
                    color = AccountLinkColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Get-verification-code label, 14sp medium.
            14 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(text = "获取校验码", fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }

            // Reset label, 15sp bold like index 11's button text.
            15 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(text = "重置", fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }

            // Indices 16 and 17 return Unit without reading or casting any argument, so they
            // accept any inputs and compose nothing.
            16 -> Unit

            17 -> Unit

            // Banner telling the user they are already VIP.
            18 -> (p1 as LazyItemScope).runComposable(p2, p3) {
                // Modifier order matters here. The first padding is a 20dp by 8dp margin outside
                // the colored area. background then fills what remains with square corners, and
                // the second padding adds 8dp above and below the text inside the color.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(0.dp))
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // onPrimary keeps the text readable on the primary-colored box.
                    Text(
                        text = "恭喜，您已经是VIP了。",
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontSize = 14.sp
                    )
                }
            }

            // Emits one row per VipFeatureType.all() entry inside its own Column; index 20 uses
            // this as its card content.
            19 -> (p1 as ColumnScope).runComposable(p2, p3) {
                // The forEachIndexed index parameter shadows the class's index field, so the
                // parity test uses the row position. Rows 0, 2 and 4 take surface, and rows 1 and
                // 3 take surfaceVariant.
                Column {
                    // 遍历特权列表，动态生成 “列表感” 的行
                    VipFeatureType.all().forEachIndexed { index, feature ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    if (index % 2 == 0) MaterialTheme.colorScheme.surface
                                    else MaterialTheme.colorScheme.surfaceVariant
                                )
                                .padding(horizontal = 12.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // All three texts align by baseline. SpaceBetween puts the title at
                            // the start, the pro value at the end and the free value between them.
                            Text(
                                text = feature.title,
                                modifier = Modifier.alignByBaseline(),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 15.sp
                            )
                            // 免费列
                            Text(
                                text = feature.free,
                                modifier = Modifier.alignByBaseline(),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Center,
                                fontSize = 15.sp
                            )
                            // Pro column. With no width set, textAlign only affects how wrapped
                            // lines sit inside the text's own box.
                            Text(
                                text = feature.pro,
                                modifier = Modifier.alignByBaseline(),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Center,
                                fontSize = 15.sp
                            )
                        }
                    }
                }
            }

            // The card body is the feature table of index 19. Only the margin, shape and container
            // color are set here.
            20 -> (p1 as LazyItemScope).runComposable(p2, p3) {
                // Inside the card's content lambda, this is the card's ColumnScope, which matches
                // the cast index 19 makes. The composer is the current one, but the flags passed
                // are 0, not the caller's changed value.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    content = { ComposeLambda(19).invoke(this, currentComposer, 0) }
                )
            }

            // Supporter note spanning the full width with 20dp by 12dp padding.
            21 -> (p1 as LazyItemScope).runComposable(p2, p3) {
                // The text holds two lines split by \n. A 15sp lineHeight against the 13sp font
                // keeps them close together.
                Text(
                    text = "您的支持将是我们不断进步的动力，所有会员将自动解锁未来所有PRO功能\n请注意：订阅不会自动续费",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 15.sp
                )
            }

            // Unlock-now label, 16sp medium, the largest of the button labels.
            22 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(text = "立即解锁", fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }

            // Select-book-list label.
            23 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(text = "选择书单")
            }

            // Indices 24, 26, 27 and the else branch all show the same confirm-link label.
            24 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(text = "确定关联")
            }

            // Select-books label.
            25 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(text = "选择书籍")
            }

            // Same confirm-link label as index 24.
            26 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(text = "确定关联")
            }

            // Same confirm-link label again.
            27 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(text = "确定关联")
            }

            // Select-tag label.
            28 -> (p1 as RowScope).runComposable(p2, p3) {
                Text(text = "选择标签")
            }

            else -> (p1 as RowScope).runComposable(p2, p3) {
                // Default for every unlisted index; p1 must still be a RowScope or the cast
                // throws.
                Text(text = "确定关联")
            }
        }
    }
}

// Runs a composable body with the composer and change flags this callback was invoked with. A
// body that the compiler wrapped in a ComposableLambda is invoked through that interface: the
// wrapper is a Function2 as well, and a cast to (T, Composer, Int) -> R tests the first arity.
@Suppress("UNCHECKED_CAST")
internal fun <T, R> T.runComposable(composer: Any?, changed: Any?, content: @Composable T.() -> R): R =
    if (content is ComposableLambda) content.invoke(this, composer as Composer, changed as Int) as R
    else (content as (T, Composer, Int) -> R).invoke(this, composer as Composer, changed as Int)
