// Stands in for the Titanium SDK class TiCompositeLayout.
package org.appcelerator.titanium.view;

import android.content.Context;
import android.widget.FrameLayout;

public class TiCompositeLayout extends FrameLayout {
	public enum LayoutArrangement { DEFAULT, VERTICAL, HORIZONTAL }

	/**
	 * Unlike Titanium's, these params don't extend FrameLayout.LayoutParams.
	 */
	public static class LayoutParams {
		public boolean autoFillsWidth, autoFillsHeight;
	}

	public final LayoutArrangement arrangement;

	public TiCompositeLayout(Context context, LayoutArrangement arrangement) {
		super(context);
		this.arrangement = arrangement;
	}
}
