package com.mivorio.dev267574.app322885;

/**
 * The state of a page's content layout.
 */
public enum ContentState {
	NONE
}
