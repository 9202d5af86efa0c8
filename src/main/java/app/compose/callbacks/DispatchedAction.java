/*
 * Wraps a no-argument action and runs it in a way chosen by an int type. Most types just call it
 * and return Unit, two return true, and one clamps a numeric result. Others add a step first: a
 * permission check, an activity launch, a toast or a confirmation dialog. The multi-step types
 * work by chaining wrappers: type 5 wraps the action as type 6, and types 7 and 10 hand the dialog
 * a type-9 or type-11 wrapper that runs the action directly.
 */
package app.compose.callbacks;

import com.valdelor.book.pkg.MainActivity;

import dialog.ConfirmDialogKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.valdelor.book.pkg.extension.ShowToastKt;
import app.misc.TimerFloatManager;

public final class DispatchedAction implements Function0 {

  public final Function0 action;
  public final int type;

  public DispatchedAction(int type, Function0 action) {
    this.type = type;
    this.action = action;
  }

  @Override // app.func.Function0
  public final Object invoke() {
    switch (type) {
      case 0:
        action.invoke();
        return Unit.INSTANCE;
      case 1:
        action.invoke();
        // Types 1 and 2 ignore the action's result and return Boolean true.
        return true;
      case 2:
        action.invoke();
        return true;
      case 3:
        // The action must return a Number. The result is clamped to 0..1, so 1.4 becomes 1.0 and
        // -0.2 becomes 0.0, while NaN passes through because both comparisons are false.
        float fFloatValue = ((Number) action.invoke()).floatValue();
        if (fFloatValue < 0.0f) {
          fFloatValue = 0.0f;
        }
        return Float.valueOf(fFloatValue > 1.0f ? 1.0f : fFloatValue);
      case 4:
        action.invoke();
        return Unit.INSTANCE;
      case 5:
        // Type 6 makes sure MainActivity is in the stack before it runs the action, so the float
        // is shown only after that.
        Function0 function6 = new DispatchedAction(6, action);

        if (TimerFloatManager.hasOverlayPermission()) {
          function6.invoke();
          TimerFloatManager.INSTANCE.showTimerFloat();
        } else {
          // Once granted, the same steps run as with the permission already held.
          TimerFloatManager.requestOverlayPermission(granted -> {
            // If permission is refused, neither the action nor the float runs.
            if (granted) {
              function6.invoke();
              TimerFloatManager.INSTANCE.showTimerFloat();
            }
          });
        }
        return Unit.INSTANCE;
      case 6:
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
          com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
        }
        action.invoke();
        return Unit.INSTANCE;
      case 7:
        String string = "删除操作不可撤销，删除书籍将会一同删除对应的书简等数据，确认要删除吗？";
        // The action is not run here; it is wrapped as type 9 and passed as the dialog's last
        // argument.
        ConfirmDialogKt.showConfirmDialog("提示", string, "取消", "删除", null, new DispatchedAction(9, action));
        return Unit.INSTANCE;
      case 8:
        action.invoke();
        return Unit.INSTANCE;
      case 9:
        action.invoke();
        return Unit.INSTANCE;
      case 10:
        String string3 = "删除操作不可撤销，确认要删除吗？";
        ConfirmDialogKt.showConfirmDialog("提示", string3, "取消", "删除", null, new DispatchedAction(11, action));
        return Unit.INSTANCE;
      case 11:
        action.invoke();
        return Unit.INSTANCE;
      case 12:
        action.invoke();
        return Unit.INSTANCE;
      case 13:
        action.invoke();
        return Unit.INSTANCE;
      case 14:
        // Types 14 and 28 check for a null action; the other types do not.
        if (action != null) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 15:
        action.invoke();
        return Unit.INSTANCE;
      case 16:
        action.invoke();
        return Unit.INSTANCE;
      case 17:
        action.invoke();
        return Unit.INSTANCE;
      case 18:
        action.invoke();
        return Unit.INSTANCE;
      case 19:
        action.invoke();
        return Unit.INSTANCE;
      case 20:
        // The toast is shown before the action runs.
        ShowToastKt.showToast("删除成功");

        action.invoke();
        return Unit.INSTANCE;
      case 21:
        action.invoke();
        return Unit.INSTANCE;
      case 22:
        action.invoke();
        return Unit.INSTANCE;
      case 23:
        action.invoke();
        return Unit.INSTANCE;
      case 24:
        action.invoke();
        return Unit.INSTANCE;
      case 25:
        action.invoke();
        return Unit.INSTANCE;
      case 26:
        action.invoke();
        return Unit.INSTANCE;
      case 27:
        action.invoke();
        return Unit.INSTANCE;
      case 28:
        if (action != null) {
          action.invoke();
        }
        return Unit.INSTANCE;
      default:
        action.invoke();

        return Unit.INSTANCE;
    }
  }
}
