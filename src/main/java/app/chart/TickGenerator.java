/*
 * Computes a list of axis tick values when invoked as a Function0. It starts from a base step,
 * either given or derived from maxValue. If a spacing is set, it widens that step so ticks sit at
 * least spacing apart along length, preferring a multiple that splits the range into whole pieces.
 * The result is an ArrayList of Doubles from minValue plus one step up to the last whole step
 * inside the range, each scaled by multiplier. All inputs are final fields set once in the
 * constructor.
 */
package app.chart;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;

public final class TickGenerator implements Function0 {
    /**
     * Selects the branch in invoke; 0 and every other value run the same computation on these
     * fields.
     */
    public final int type;
    /**
     * Base distance between ticks in value units; null derives it from maxValue.
     */
    public final Double step;
    public final double maxValue;
    /**
     * Smallest wanted distance between ticks, in the same unit as length; 0 keeps the base step
     * unchanged.
     */
    public final float spacing;
    public final double minValue;
    public final float length;
    /**
     * Scales each tick after minValue has been added.
     */
    public final int multiplier;

    public TickGenerator(Double step, double maxValue, float spacing, double minValue, float length, int multiplier, int type) {
        this.type = type;
        this.step = step;
        this.maxValue = maxValue;
        this.spacing = spacing;
        this.minValue = minValue;
        this.length = length;
        this.multiplier = multiplier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                ArrayList arrayList = new ArrayList();
                Double step = this.step;
                // A null step needs a positive maxValue, since the fallback step comes from its
                // log10: 250 gives floor(2.39) - 1 = 1, so a step of 10.
                double maxValue = this.maxValue;
                // Without an explicit step, use one tenth of the largest power of ten below the maximum
                double stepValue = step != null ? step.doubleValue() : Math.pow(10.0d, Math.floor(Math.log10(maxValue)) - 1);
                float spacing = this.spacing;
                double minValue = this.minValue;
                // Widens the step only when a spacing is set; otherwise ticks use the base step as
                // is.
                if (spacing != 0.0f) {
                    double range = maxValue - minValue;
                    // minStep is the smallest value step that fits: the range divided by how many
                    // spacings fit in length, floored. Length 200 and spacing 50 give 4 slots, so
                    // a range of 100 gives minStep 25. When length is below spacing the count is
                    // 0, minStep is infinite for a positive range, and the list ends empty.
                    double minStep = range / ((float) Math.floor(this.length / spacing));
                    double steps = range / stepValue;
                    double multiple;
                    // A whole number of base steps across the range allows snapping to a divisor,
                    // so the widened step still splits the range evenly.
                    if (steps == Math.floor(steps)) {
                        // Pick the smallest divisor of the step count that keeps the ticks far enough apart
                        int stepCount = (int) steps;
                        ListBuilder divisors = (ListBuilder) CollectionsKt.createListBuilder();
                        divisors.add(Integer.valueOf(1));
                        // Trial division runs only up to the square root, and each hit also adds
                        // its partner. For 10 steps the limit is 3, giving 1, 2 and 5. The count
                        // itself is never added, and counts below 4 leave only 1.
                        int limit = (int) (float) Math.sqrt((float) stepCount);
                        int divisor = 2;
                        if (2 <= limit) {
                            while (true) {
                                if (stepCount % divisor == 0) {
                                    divisors.add(Integer.valueOf(divisor));
                                    int pair = stepCount / divisor;
                                    if (pair != divisor) {
                                        divisors.add(Integer.valueOf(pair));
                                    }
                                }
                                if (divisor == limit) {
                                    break;
                                }
                                divisor++;
                            }
                        }
                        // Partners come in largest-first, so the list is unordered until sorted;
                        // sorting makes the scan pick the smallest fitting divisor.
                        CollectionsKt.sort(divisors);
                        Integer match = null;
                        for (Object item : divisors.build()) {
                            // The first divisor in list order after sorting whose multiple of the
                            // step reaches minStep wins. With step 10 and minStep 40, that is 4.
                            if (((Number) item).intValue() * stepValue >= minStep) {
                                match = (Integer) item;
                                break;
                            }
                        }
                        // When no divisor is large enough, minStep is rounded up to a whole
                        // multiple of the base step.
                        multiple = match != null ? match.intValue() : Math.ceil(minStep / stepValue);
                    } else {
                        // Uneven case, e.g. min 0, max 95, step 10 and minStep 23.75: ceil(2.375)
                        // is 3, so the step becomes 30.
                        multiple = Math.ceil(minStep / stepValue);
                    }
                    // With range 100, step 10 and minStep 25, the divisors 1, 2 and 5 give a match
                    // at 5, so the step becomes 50.
                    stepValue = multiple * stepValue;
                }
                // The cast truncates, so a partial last interval gets no tick: range 95 with step
                // 30 gives 3 ticks.
                int tickCount = (int) ((maxValue - minValue) / stepValue);
                int index = 0;
                // Ticks start one step above minValue and end at minValue plus tickCount steps;
                // minValue itself is never emitted. Range 100, step 50 and multiplier 1 give 50
                // and 100.
                while (index < tickCount) {
                    double factor = this.multiplier;
                    index++;
                    arrayList.add(Double.valueOf((index * stepValue + minValue) * factor));
                }
                return arrayList;
            }
            // Same computation as case 0, reading the same fields into its own locals.
            default: {
                ArrayList arrayList2 = new ArrayList();
                Double step2 = this.step;
                double maxValue2 = this.maxValue;
                double stepValue2 = step2 != null ? step2.doubleValue() : Math.pow(10.0d, Math.floor(Math.log10(maxValue2)) - 1);
                float spacing2 = this.spacing;
                double minValue2 = this.minValue;
                if (spacing2 != 0.0f) {
                    double range2 = maxValue2 - minValue2;
                    double minStep2 = range2 / ((float) Math.floor(this.length / spacing2));
                    double steps2 = range2 / stepValue2;
                    double multiple2;
                    if (steps2 == Math.floor(steps2)) {
                        int stepCount2 = (int) steps2;
                        ListBuilder divisors2 = (ListBuilder) CollectionsKt.createListBuilder();
                        divisors2.add(Integer.valueOf(1));
                        int limit2 = (int) (float) Math.sqrt((float) stepCount2);
                        int divisor2 = 2;
                        if (2 <= limit2) {
                            while (true) {
                                if (stepCount2 % divisor2 == 0) {
                                    divisors2.add(Integer.valueOf(divisor2));
                                    int pair2 = stepCount2 / divisor2;
                                    if (pair2 != divisor2) {
                                        divisors2.add(Integer.valueOf(pair2));
                                    }
                                }
                                if (divisor2 == limit2) {
                                    break;
                                }
                                divisor2++;
                            }
                        }
                        CollectionsKt.sort(divisors2);
                        Integer match2 = null;
                        for (Object item2 : divisors2.build()) {
                            if (((Number) item2).intValue() * stepValue2 >= minStep2) {
                                match2 = (Integer) item2;
                                break;
                            }
                        }
                        multiple2 = match2 != null ? match2.intValue() : Math.ceil(minStep2 / stepValue2);
                    } else {
                        multiple2 = Math.ceil(minStep2 / stepValue2);
                    }
                    stepValue2 = multiple2 * stepValue2;
                }
                int tickCount2 = (int) ((maxValue2 - minValue2) / stepValue2);
                int index2 = 0;
                while (index2 < tickCount2) {
                    double factor2 = this.multiplier;
                    index2++;
                    arrayList2.add(Double.valueOf((index2 * stepValue2 + minValue2) * factor2));
                }
                return arrayList2;
            }
        }
    }
}
