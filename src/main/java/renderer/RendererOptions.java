/*
 * Configures a type renderer through setters for the renderer, excluded annotations, excluded type
 * names, rendering format and parameter-name policy, plus argument-free switches. Only
 * getExcludedAnnotations reads a setting back. setExcludedTypeNames requires a LinkedHashSet,
 * which keeps insertion order, while setExcludedAnnotations accepts any Set.
 */
package renderer;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public interface RendererOptions {
    void setRenderer(TypeRenderer renderer);

    void setExcludedAnnotations(Set excludedAnnotations);

    void setExcludedTypeNames(LinkedHashSet excludedTypeNames);

    void setRenderingFormat(RenderingFormat format);

    void enableDebugMode();

    void setDefaults();

    void setParameterNamePolicy(ParameterNameRenderingPolicy policy);

    void clearExcludedNames();

    void resetOptions();

    void unsetAnnotations();

    Set getExcludedAnnotations();

    void prettifyTypes();

    void setStrict();

}
