package app.preview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.jvm.functions.Function2;
import app.helper.GeneralUtilKt;
import kotlin.Unit;

public final class PreviewContent
  implements Function2
{
  public final int kind;
  public final ComposeViewAdapter adapter;
  public final ComposableLambda content;
  
  /**
   * overload is ignored; this constructor only selects kind 1.
   */
  public PreviewContent(ComposeViewAdapter adapter, ComposableLambda content, int overload)
  {
    this.kind = 1;
    this.adapter = adapter;
    this.content = content;
  }
  
  /**
   * Selects kind 0, the branch that checks the changed flags.
   */
  public PreviewContent(ComposeViewAdapter adapter, ComposableLambda content)
  {
    this.kind = 0;
    this.adapter = adapter;
    this.content = content;
  }
  
  @Override
  public final Object invoke(Object composerArg, Object changedArg)
  {
    int kind = this.kind;
    ComposableLambda content = this.content;
    ComposeViewAdapter adapter = this.adapter;
    Composer composer = (Composer)composerArg;
    // The arguments must be a composer and an Integer, or the casts throw.
    Integer changed = (Integer)changedArg;
    Unit result;
    // Kind 0 checks the changed bits before composing; any other kind calls the adapter
    // unconditionally.
    switch (kind)
    {
    default:
      {
        // Throws NullPointerException if changed is null, even though the value is otherwise
        // unused here.
        changed.getClass();
        int adapterFlags = ComposeViewAdapter.s;
        adapter.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        result = Unit.INSTANCE;
        break;
      }
    case 0:
      {
        int changedValue = changed;
        int adapterFlags = ComposeViewAdapter.s;
        // Example: changed 2 gives false, while 0, 1 or 3 give true. Bit 0 is passed along
        // separately.
        boolean shouldCompose = (changedValue & 3) != 2;
        int forceFlag = changedValue & 1;
        Composer composerImpl = (Composer)composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag))
        {
          boolean key = ComposerKt.isTraceInProgress();
          GeneralUtilKt.recordComposition(adapter.g, content, composerImpl, 0);
        }
        else
          composerImpl.skipToGroupEnd();
        result = Unit.INSTANCE;
      }
    }
    
    return result;
  }
}
