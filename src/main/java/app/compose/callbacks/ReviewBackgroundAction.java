/*
 * Defers a one-argument callback: invoke passes the stored NoteReviewBackground to it and returns
 * Unit. Both type branches do the same, so the type does not change the behaviour.
 */
package app.compose.callbacks;

import com.valdelor.panda.shared.domain.note.NoteReviewBackground;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReviewBackgroundAction implements Function0 {

  public final int type;
  public final Function1 action;
  public final NoteReviewBackground background;

  public ReviewBackgroundAction(Function1 action, NoteReviewBackground background, int type) {
    this.type = type;
    this.action = action;
    this.background = background;
  }

  @Override // app.func.Function0
  public final Object invoke() {
    switch (type) {
      case 0:
        action.invoke(background);
        return Unit.INSTANCE;
      default:
        action.invoke(background);
        return Unit.INSTANCE;
    }
  }
}
