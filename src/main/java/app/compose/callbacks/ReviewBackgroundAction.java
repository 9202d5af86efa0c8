package app.compose.callbacks;

import com.valdelor.panda.shared.domain.note.NoteReviewBackground;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Defers calling action with the stored background until invoke; both branches do the same thing,
 * so type does not change the result.
 */
public final class ReviewBackgroundAction implements Function0 {

  public final int type;
  public final Function1 action;
  public final NoteReviewBackground background;

  public ReviewBackgroundAction(Function1 function1, NoteReviewBackground noteReviewBackground, int i) {
    this.type = i;
    this.action = function1;
    this.background = noteReviewBackground;
  }

  @Override // app.func.Function0
  public final Object invoke() {
    switch (type) {
      case 0:
        Function1 function1 = action;
        function1.invoke(background);
        return Unit.INSTANCE;
      default:
        Function1 function12 = action;
        function12.invoke(background);
        return Unit.INSTANCE;
    }
  }
}
