/*
 * A composable lambda that works only when the composer's S check accepts the changed flags. It
 * then applies the stored theme supplier and builds an inner content lambda that captures the
 * group name, preview name, preview class, position, adapter and background colour. Finally it
 * hands that lambda to adapter.a. All fields are final and set once in the constructor, so every
 * invoke rebuilds the content lambda from the same values.
 */
package app.preview;

import androidx.compose.material3.x4_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import app.func.Function2;
import app.lambdas.CardClickListener;
import app.lang.Unit;
import app.ui.factory.ObjectSupplier;

public final class PreviewWrapper
  implements Function2
{
  public final ComposeViewAdapter adapter;
  public final long backgroundColor;
  public final String groupName;
  public final int position;
  public final String previewName;
  public final Class previewClass;
  public final ObjectSupplier theme;
  
  public PreviewWrapper(ObjectSupplier theme, ComposeViewAdapter adapter, String groupName, String previewName, Class previewClass, int position, long backgroundColor)
  {
    this.theme = theme;
    this.adapter = adapter;
    this.groupName = groupName;
    this.previewName = previewName;
    this.previewClass = previewClass;
    this.position = position;
    this.backgroundColor = backgroundColor;
  }
  
  @Override
  public final Object invoke(Object composerArg, Object changedArg)
  {
    o_2 composer = (o_2)composerArg;
    int changed = (Integer)changedArg;
    int adapterFlags = ComposeViewAdapter.s;
    // shouldCompose is false when changed & 3 equals 2. Changed 2 gives false and 3 gives true.
    // Bit 0 is passed to S separately.
    boolean shouldCompose = (changed & 3) != 2;
    int forceFlag = changed & 1;
    t_2 composerImpl = (t_2)composer;
    if (composerImpl.S(forceFlag, shouldCompose))
    {
      q1_2 key = v_2.a;
      // The theme is applied before the content lambda is created and handed to the adapter.
      r0_2.h(this.theme, composerImpl);
      // createLambda receives a fixed integer, an x4_2 carrying every preview parameter, and the
      // current composer.
      a_2 content = CardClickListener.createLambda(-1310372571, new x4_2(this.groupName, this.previewName, this.previewClass, this.position, this.adapter, this.backgroundColor), composerImpl);
      ComposeViewAdapter adapter = this.adapter;
      adapter.a(content, composerImpl, 6);
    }
    else
    {
      // Runs when S rejects the flags. No theming or rendering happens in this call.
      composerImpl.V();
    }
    return Unit.INSTANCE;
  }
}
