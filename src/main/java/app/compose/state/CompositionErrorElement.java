/*
 * A context element that carries a Composer and identifies itself through the shared KEY.
 * errorsFor returns the composer's I() result no matter which key is given. fold, get, minusKey
 * and plus each pass this element to a matching GeneralUtilKt helper, so element lookup and
 * combination follow those helpers' rules.
 */
package app.compose.state;

import androidx.compose.runtime.Composer;

import app.context.HiltEntryPoint;
import app.context.ReviewItemComposable;
import app.context.SyncEngine;
import kotlin.jvm.functions.Function2;
import app.helper.GeneralUtilKt;
import app.util3.ErrorsSource;

import java.util.List;

public final class CompositionErrorElement
  implements ContextElement, ErrorsSource, HiltEntryPoint
{
  public static final CompositionErrorKey KEY = new CompositionErrorKey(0);
  public final Composer composer;
  
  public CompositionErrorElement(Composer composer)
  {
    this.composer = composer;
  }
  
  @Override
  public final List errorsFor(Integer key)
  {
    // The key argument is not used, so every call returns the same composer result.
    return this.composer.I();
  }
  
  @Override
  public final Object fold(Object initial, Function2 operation)
  {
    return GeneralUtilKt.foldContext(this, initial, operation);
  }
  
  @Override
  public final HiltEntryPoint get(SyncEngine key)
  {
    return GeneralUtilKt.getElementByKey(this, key);
  }
  
  @Override
  public final SyncEngine getKey()
  {
    return KEY;
  }
  
  @Override
  public final ReviewItemComposable minusKey(SyncEngine key)
  {
    return GeneralUtilKt.minusKey(this, key);
  }
  
  @Override
  public final ReviewItemComposable plus(ReviewItemComposable context)
  {
    // The helper receives the incoming context first and this element second.
    return GeneralUtilKt.plusContext(context, this);
  }
}
