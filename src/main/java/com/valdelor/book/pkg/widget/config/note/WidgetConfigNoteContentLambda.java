/*
 * Composable callback whose kind picks its content. Kinds 0 and 1 pass the stored action together
 * with lambdaTwo or lambdaOne to m0_2.i. Kind 2 shows a top bar with a fixed title and the action.
 * Kind 3, or any other kind, draws the activity's Content.
 */
package com.valdelor.book.pkg.widget.config.note;

import androidx.compose.material3.m0_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.v_2;

import app.ui.util.AppUtilsKt;

import wj.y_2;

public final class WidgetConfigNoteContentLambda implements jk.n_2 {
	public final Object content;
	public final int kind;

	public WidgetConfigNoteContentLambda(int kind, jk.a_2 content) {
		this.kind = kind;
		this.content = content;
	}

	/**
	 * Always sets kind 3 and ignores the kind argument, so this constructor yields only the
	 * activity-content branch.
	 */
	public WidgetConfigNoteContentLambda(WidgetConfigNoteComposeActivity content, int kind) {
		this.kind = 3;
		this.content = content;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0: {
				jk.a_2 action = (jk.a_2) content;
				androidx.compose.runtime.t_2 composer2 = (androidx.compose.runtime.t_2) composer;
				int i = ((Integer) changed);
				// Cases 0 to 2 share one gate: (i & 3) != 2 and i & 1 go to composer2.S, and when
				// it returns false composer2.V() runs instead of drawing. For example, changed 2
				// gives false and 0.
				boolean z = (i & 3) != 2;
				if (composer2.S(i & 1, z)) {
					q1_2 localContentColor = v_2.a;
					WidgetConfigNoteComposables companion = WidgetConfigNoteComposables.instance;
					m0_2.i(action, null, false, null, null, WidgetConfigNoteComposables.lambdaTwo, composer2, 1572864, 62);
				} else {
					composer2.V();
				}
				return y_2.a;
			}
			case 1: {
				jk.a_2 action = (jk.a_2) content;
				androidx.compose.runtime.t_2 composer2 = (androidx.compose.runtime.t_2) composer;
				int i = ((Integer) changed);
				boolean z = (i & 3) != 2;
				if (composer2.S(i & 1, z)) {
					q1_2 localContentColor = v_2.a;
					WidgetConfigNoteComposables companion = WidgetConfigNoteComposables.instance;
					m0_2.i(action, null, false, null, null, WidgetConfigNoteComposables.lambdaOne, composer2, 1572864, 62);
				} else {
					composer2.V();
				}
				return y_2.a;
			}
			case 2: {
				jk.a_2 action = (jk.a_2) content;
				androidx.compose.runtime.t_2 composer2 = (androidx.compose.runtime.t_2) composer;
				int i = ((Integer) changed);
				boolean z = (i & 3) != 2;
				if (composer2.S(i & 1, z)) {
					q1_2 localContentColor = v_2.a;
					AppUtilsKt.TopBarWithTitle("\u7b14\u8bb0\u5c0f\u7ec4\u4ef6\u914d\u7f6e", action, null, null, composer2, 6, 12);
				} else {
					composer2.V();
				}
				return y_2.a;
			}
			case 3:
			default: {
				WidgetConfigNoteComposeActivity activity = (WidgetConfigNoteComposeActivity) content;
				WidgetConfigNoteComposeActivity.Companion companion = WidgetConfigNoteComposeActivity.companion;
				// Unlike the other kinds, this branch does not read changed and always passes a
				// fixed value built by u_2.K(1).
				activity.Content((androidx.compose.runtime.o_2) composer, androidx.compose.runtime.u_2.K(1));
				return y_2.a;
			}
		}
	}
}
