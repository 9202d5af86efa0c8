package app.ui.factory

import androidx.compose.ui.graphics.p2_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.t1_2
import androidx.compose.ui.tooling.ComposeViewAdapter
import app.compose.state.DefaultStateFactory
import app.compose.state.TransientStateFactory
import app.logging.EmptyLogger
import app.di.DispatchLambda
import app.misc.TimerFloatManager
import app.prefs.PrefsHolder
import kotlinx.serialization.descriptors.SerialDescriptor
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
 * Each id selects one factory. Ids outside 0 to 28, including negative ids, fall through to the
 * else branch.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class ObjectSupplier(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> UpdateLog.createStringListSerializerC()
            1 -> UpdateLog.createStringListSerializer()
            2 -> UpdateLog.createStringListSerializerB()
            // The bare reference only forces the object to initialize; the branch itself yields
            // null.
            3 -> {
                DefaultStateFactory.DEFAULT_STATE
                null
            }
            4 -> {
                TransientStateFactory.TRANSIENT_STATE
                null
            }
            // Ids 5, 6 and 7 behave the same: they touch ComposeViewAdapter.s and return Unit.
            5 -> {
                ComposeViewAdapter.s
                Unit
            }
            6 -> {
                ComposeViewAdapter.s
                Unit
            }
            7 -> {
                ComposeViewAdapter.s
                Unit
            }
            8 -> {
                TimerFloatManager
                Unit
            }
            9 -> {
                LauncherActivity.TAG
                PrefsHolder.getInstance().getStore().getBoolean("agree_privacy", false)
            }
            10 -> {
                Vip.serializer3()
            }
            11 -> {
                Unit
            }
            // The subclass array and the serializer array are listed in the same order, DayBased
            // beside its serializer and MonthBased beside its own, and must stay aligned.
            12 -> {
                DateBasedDateTimeUnitSerializer
                kotlinx.serialization.SealedClassSerializer(
                    "kotlinx.datetime.DateTimeUnit.DateBased",
                    DateTimeUnit.DateBased::class,
                    arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class),
                    arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer)
                )
            }
            13 -> {
                DateTimeUnitSerializer
                // Same pairing as id 12, with TimeBased and its serializer added at the end of both arrays.
                kotlinx.serialization.SealedClassSerializer(
                    "kotlinx.datetime.DateTimeUnit",
                    DateTimeUnit::class,
                    arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class, DateTimeUnit.TimeBased::class),
                    arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer, TimeBasedDateTimeUnitSerializer)
                )
            }
            // Ids 14 to 16 first touch the referenced object, then build a descriptor named after
            // the unit with no type parameters.
            14 -> {
                DayBasedDateTimeUnitSerializer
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
            17 -> {
                top.zibin.luban.api.a_2(0)
            }
            18 -> {
                EmptyLogger.create()
            }
            19 -> {
                // two 1.0f values packed into one long
                val packed = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                // Both halves hold 0x3F800000, the raw bits of 1.0f, giving 0x3F8000003F800000.
                t1_2(packed)
            }
            20 -> {
                p2_2(androidx.compose.ui.graphics.TransformOrigin(0.0f, 0.0f))
            }
            21 -> {
                com.elnerel.model.AggregateProgress.syncPhaseSerializer()
            }
            22 -> {
                com.elnerel.model.AggregateProgress.syncStepSerializer()
            }
            23 -> {
                com.elnerel.model.FileFailed.phaseSerializer()
            }
            24 -> {
                com.elnerel.model.FileFailed.errorSerializer()
            }
            25 -> {
                com.elnerel.model.StepCompleted.getStepSerializer()
            }
            26 -> {
                com.elnerel.model.StepCompleted.getPhaseSerializer()
            }
            27 -> {
                com.elnerel.model.StepFailed.stepSerializer()
            }
            28 -> {
                com.elnerel.model.StepFailed.phaseSerializer()
            }
            else -> {
                com.elnerel.model.StepFailed.errorSerializer()
            }
        }
    }
}
