/*
 * A zero-argument function object whose result depends only on the id fixed at construction.
 * Invoking it builds or returns a serializer, a class descriptor, a default graphics value, a
 * logger or a stored preference. Several branches first evaluate an object reference as a bare
 * expression, which only forces that object to initialize, and then return something else. Because
 * the class is itself a () -> Any?, it can be passed wherever such a lambda is expected. Each call
 * runs its branch again.
 */
package app.ui.factory

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ScaleFactor
import app.compose.state.DefaultStateFactory
import app.compose.state.TransientStateFactory
import app.logging.LogManager
import app.di.DispatchLambda
import app.misc.TimerFloatManager
import prefs.PrefsStore
import com.elnerel.core.SyncError
import com.elnerel.model.SyncPhase
import com.elnerel.model.SyncStep
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import com.valdelor.panda.LauncherActivity
import com.valdelor.panda.shared.domain.updatelog.UpdateLog
import com.valdelor.panda.shared.domain.user.Vip
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.DateTimeUnitSerializer
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer

/**
 * Each id selects one factory (ids 5 to 7 and 17 stand in ObjectSupplier.library.kt). Ids outside
 * 0 to 28, including negative ids, fall through to the else branch.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class ObjectSupplier(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            // Ids 0, 1 and 2 all return a serializer for a list of Strings, built anew on each
            // call.
            0 -> ListSerializer(String.serializer())
            1 -> ListSerializer(String.serializer())
            2 -> ListSerializer(String.serializer())
            3 -> {
                // Reading the property forces DefaultStateFactory to initialize. The branch itself
                // returns null, and id 4 does the same with TransientStateFactory.
                DefaultStateFactory.DEFAULT_STATE
                null
            }
            4 -> {
                TransientStateFactory.TRANSIENT_STATE
                null
            }
            8 -> {
                // The bare reference only initializes the object, and the branch returns Unit.
                TimerFloatManager
                Unit
            }
            9 -> {
                LauncherActivity
                // After LauncherActivity is referenced, the stored "agree_privacy" flag is
                // returned, or false when it was never written.
                PrefsStore.get().prefs().getBoolean("agree_privacy", false)
            }
            10 -> {
                Vip.serializer()
            }
            11 -> {
                Unit
            }
            // The subclass array and the serializer array are listed in the same order, DayBased
            // beside its serializer and MonthBased beside its own, and must stay aligned.
            12 -> {
                // The bare reference initializes this serializer object, but the value returned is
                // the sealed serializer built next.
                DateBasedDateTimeUnitSerializer
                kotlinx.serialization.SealedClassSerializer(
                    "kotlinx.datetime.DateTimeUnit.DateBased",
                    DateTimeUnit.DateBased::class,
                    arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class),
                    arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer)
                )
            }
            13 -> {
                // As in id 12, this bare reference only forces initialization.
                DateTimeUnitSerializer
                // Same pairing as id 12, with TimeBased and its serializer added at the end of both arrays.
                kotlinx.serialization.SealedClassSerializer(
                    "kotlinx.datetime.DateTimeUnit",
                    DateTimeUnit::class,
                    arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class, DateTimeUnit.TimeBased::class),
                    arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer, TimeBasedDateTimeUnitSerializer)
                )
            }
            14 -> {
                DayBasedDateTimeUnitSerializer
                // No type-parameter descriptors are passed, and the elements come from the
                // DispatchLambda. Ids 14, 15 and 16 pair with DispatchLambda ids 17, 18 and 19, so
                // id 14 uses DispatchLambda(17).
                buildClassSerialDescriptor("kotlinx.datetime.DayBased", *arrayOf<SerialDescriptor>(), builderAction = DispatchLambda(17) as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.() -> Unit)
            }
            15 -> {
                MonthBasedDateTimeUnitSerializer
                buildClassSerialDescriptor("kotlinx.datetime.MonthBased", *arrayOf<SerialDescriptor>(), builderAction = DispatchLambda(18) as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.() -> Unit)
            }
            16 -> {
                TimeBasedDateTimeUnitSerializer
                buildClassSerialDescriptor("kotlinx.datetime.TimeBased", *arrayOf<SerialDescriptor>(), builderAction = DispatchLambda(19) as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.() -> Unit)
            }
            18 -> {
                LogManager.create()
            }
            19 -> {
                // A scale of 1 on both axes leaves content at its size.
                ScaleFactor(1.0f, 1.0f)
            }
            20 -> {
                // A pivot at fractions 0 and 0 places the origin at the top-left corner.
                TransformOrigin(0.0f, 0.0f)
            }
            21 -> {
                // Ids 21, 23, 26 and 28 return the SyncPhase serializer, ids 22, 25 and 27 return
                // SyncStep, and id 24 returns SyncError.
                serializer<SyncPhase>()
            }
            22 -> {
                serializer<SyncStep>()
            }
            23 -> {
                serializer<SyncPhase>()
            }
            24 -> {
                serializer<SyncError>()
            }
            25 -> {
                serializer<SyncStep>()
            }
            26 -> {
                serializer<SyncPhase>()
            }
            27 -> {
                serializer<SyncStep>()
            }
            28 -> {
                serializer<SyncPhase>()
            }
            else -> {
                // An unknown id therefore never throws and yields the same serializer as id 24.
                serializer<SyncError>()
            }
        }
    }
}
