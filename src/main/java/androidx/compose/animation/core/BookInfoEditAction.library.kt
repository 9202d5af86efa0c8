/*
 * Works as a zero-argument function whose result depends on caseId, and each branch casts the
 * untyped slots first to fourth to the types it needs, so a caller must fill the slots in the
 * order its case reads them. Case 0 restarts an animation state only when its start or target
 * changed. Cases 1 and 2 return log text, and case 13 returns a new CalendarState. Any other
 * caseId handles one parsed XML element: a response with an href is classified and reported to a
 * callback, and a text property is added to a list.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.State
import calendar.CalendarState
import com.valdelor.book.pkg.ui.quicktimer.ResponseElementHandler
import encoding.UrlEncoding
import io.github.mivemex.dav4kmp.Response.HrefRelation
import io.ktor.http.Url
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Locale
import javax.xml.namespace.QName
import kotlin.jvm.internal.Ref
import tiles.ImageSourceInfo
import calrofen.TextProperty
import calrofen.TypeProperty
import urls.UrlBuilders

// Cases 0, 1, 2, 13 and the last branch of BookInfoEditAction, moved here unchanged with the constructor that builds case 0: no
// file of the tree constructs them, and their bodies copy library internals (animation-core's animation restart,
// zoomimage's subsampling log lines, the calendar library's CalendarState factory, dav4kmp's multistatus response
// parser). Dead library code, left out of the build (left-out.txt).
class BookInfoEditActionLibrary(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseId: Int
) : () -> Any? {

    /**
     * Puts targetValue in the second slot and state in the third, which is where case 0 reads
     * them, so the parameter order differs from the slot order.
     */
    constructor(initialValue: Float?, state: i0_2, targetValue: Float?, spec: g0_2) :
        this(initialValue, targetValue, state, spec, 0)

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val initialValue = first as Float
                val state = third as i0_2
                val targetValue = second as Float
                val spec = fourth as g0_2
                // Only a change of either bound restarts the state; a repeated call with the same
                // pair leaves every field of state untouched.
                if (initialValue != state.a || targetValue != state.b) {
                    state.a = initialValue
                    state.b = targetValue
                    state.d = spec
                    // state.e is rebuilt from the new spec and both new bounds, so it matches the
                    // a, b and d just stored.
                    state.e = k1_2(spec, t_2.b, initialValue, targetValue, null)
                    state.i.b.value = true
                    state.f = false
                    state.g = true
                }
                Unit
            }
            1 -> {
                val caller = second as String
                val result = third as Result<*>
                // Returns the message instead of logging it; for a successful result
                // exceptionOrNull gives null, so the text then contains null at that point.
                val imageSource = fourth as ImageSourceInfo
                "SubsamplingState. resetTileDecoder:" + caller + ". failed. " + result.exceptionOrNull() +
                    ". '" + imageSource.key() + "'"
            }
            2 -> {
                val caller = first as String
                val running = second as Ref.BooleanRef
                val scope = third as kotlinx.coroutines.CoroutineScope
                val tileManager = fourth as com.github.drarilio.zoomimage.subsampling.internal.v_2
                // The builder that e0_2.n returns for the fixed texts and caller gets
                // running.element and the value d0.o gives for scope appended; the branch's result
                // is what e0_2.l returns for tileManager.b, that builder and a quote character.
                val builder = androidx.compose.ui.graphics.vector.e0_2.n(
                    "TileManager. updateTileSnapshotList:", caller, ". end. running="
                ).append(running.element).append(", active=")
                    .append(kotlinx.coroutines.d0.o(scope)).append(". '")
                androidx.compose.ui.graphics.vector.e0_2.l(tileManager.b, builder, '\'')
            }
            13 -> {
                val start = first as YearMonth
                val end = second as YearMonth
                val current = third as YearMonth
                val firstDayOfWeek = fourth as DayOfWeek
                // The last argument is null here, and the new state is the value this invocation
                // returns.
                CalendarState(start, end, current, firstDayOfWeek, null)
            }
            else -> {
                val parser = first as nl.adaptivity.xmlutil.core.b_2
                val request = second as io.github.mivemex.dav4kmp.f_2
                val callback = third as io.github.mivemex.dav4kmp.k_2
                val results = fourth as MutableList<Any?>
                // Only two element names are handled; any other name changes neither callback nor
                // results.
                val name: QName = parser.name
                if (name == io.github.mivemex.dav4kmp.t_2.i) {
                    val location: Url = request.c
                    val hrefRef = Ref.ObjectRef<Url?>()
                    val statusRef = Ref.ObjectRef<io.github.mivemex.dav4kmp.w_2?>()
                    val propStats = ArrayList<io.github.mivemex.dav4kmp.m_2>()
                    val errorsRef = Ref.ObjectRef<List<Any?>?>()
                    val otherUrlRef = Ref.ObjectRef<Url?>()
                    // The handler receives the five holders and propStats, which start null or
                    // empty, and the code below reads them only after a0_2.e returns.
                    io.github.mivemex.dav4kmp.a0_2.e(
                        io.github.mivemex.dav4kmp.a0_2.a,
                        parser,
                        null,
                        ResponseElementHandler(parser, location, hrefRef, statusRef, errorsRef, otherUrlRef, propStats, 1),
                        14
                    )
                    if (hrefRef.element == null) {
                        io.github.mivemex.dav4kmp.Dav4jvm.b.warn("Ignoring XML response element without valid href")
                    } else {
                        // Only successful propstats are searched for the resource type, yet the
                        // callback receives the full propStats list.
                        val successful = propStats.filter { com.patrykandpatrick.vico.views.common.d_2.isSuccessStatus(it.b) }
                        val properties = successful.map { it.a }
                        val typeProperty =
                            (properties.filterIsInstance<TypeProperty>()).firstOrNull() as TypeProperty?
                        // Collections get a trailing empty path segment.
                        if (typeProperty != null && typeProperty.types.contains(TypeProperty.COLLECTION)) {
                            var url: Url = hrefRef.element!!
                            // A collection href gains an empty last segment only if it lacks one,
                            // so segments [dav, books] become [dav, books, ""] and an href already
                            // ending that way is kept.
                            if (url.pathSegments.last() != "") {
                                val builder = UrlBuilders.fromUrl(url)
                                builder.g(builder.d().plus(""))
                                url = builder.b()
                            }
                            hrefRef.element = url
                        }
                        val target: Url = io.github.mivemex.dav4kmp.x_2.a(hrefRef.element!!)
                        val source: Url = io.github.mivemex.dav4kmp.x_2.a(location)
                        val same: Boolean
                        if (target == source) {
                            same = true
                        } else {
                            // Otherwise both sides are rebuilt the same way before being compared:
                            // field a is lowercased with the root locale so the device locale's
                            // case rules don't apply, the path is run through
                            // UrlEncoding.normalizedPath, and field g is set to one shared parsed
                            // value.
                            val locale = Locale.ROOT
                            val targetBuilder = UrlBuilders.fromString(target.toString())
                            targetBuilder.a = targetBuilder.a.lowercase(locale)
                            io.ktor.http.b_2.f(targetBuilder, UrlEncoding.normalizedPath(io.ktor.http.b_2.d(targetBuilder)))
                            targetBuilder.g = UrlEncoding.parse("")
                            val normalizedTarget = targetBuilder.b()
                            val sourceBuilder = UrlBuilders.fromString(source.toString())
                            sourceBuilder.a = sourceBuilder.a.lowercase(locale)
                            io.ktor.http.b_2.f(sourceBuilder, UrlEncoding.normalizedPath(io.ktor.http.b_2.d(sourceBuilder)))
                            sourceBuilder.g = UrlEncoding.parse("")
                            same = normalizedTarget == sourceBuilder.b()
                        }
                        val href: Url = hrefRef.element!!
                        // The order matters: a match above gives SELF even when protocol, host or
                        // port differ in raw form, and a difference in any of those three gives
                        // OTHER before paths are looked at.
                        val relation = when {
                            same -> HrefRelation.SELF
                            location.protocol != href.protocol -> HrefRelation.OTHER
                            location.host != href.host -> HrefRelation.OTHER
                            location.port != href.port -> HrefRelation.OTHER
                            else -> {
                                val sourcePathSegments = location.pathSegments
                                val targetPathSegments = href.pathSegments
                                var sourceLength = sourcePathSegments.size
                                // A trailing empty segment of the location isn't counted, so
                                // location segments [dav, books, ""] give sourceLength 2.
                                if (sourcePathSegments[sourceLength - 1] == "") {
                                    sourceLength--
                                }
                                when {
                                    // MEMBER needs more segments than sourceLength and a matching
                                    // prefix: with sourceLength 2 over [dav, books], href [dav,
                                    // books, x] is MEMBER, while [dav, books] or [dav, other, x]
                                    // is OTHER.
                                    targetPathSegments.size <= sourceLength -> HrefRelation.OTHER
                                    (0 until sourceLength).any { sourcePathSegments[it] != targetPathSegments[it] } -> HrefRelation.OTHER
                                    else -> HrefRelation.MEMBER
                                }
                            }
                        }
                        // The callback gets a response built from the location, the possibly
                        // extended href, the status, all propstats, the errors and the other URL,
                        // together with the relation.
                        callback.a(
                            io.github.mivemex.dav4kmp.t_2(
                                location,
                                href,
                                statusRef.element,
                                propStats,
                                errorsRef.element,
                                otherUrlRef.element
                            ),
                            relation
                        )
                    }
                } else if (name == TextProperty.NAME) {
                    // A text property is added only when a0_2.f returns text; null adds nothing.
                    val text = io.github.mivemex.dav4kmp.a0_2.f(parser)
                    if (text != null) {
                        results.add(TextProperty(text))
                    }
                }
                Unit
            }
        }
    }
}
