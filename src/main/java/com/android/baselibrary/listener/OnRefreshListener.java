/*
 * Abstract subclass of RefreshListenerAdapter with no members of its own, so subclasses override
 * only the refresh callbacks they need.
 */
package com.android.baselibrary.listener;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public abstract class OnRefreshListener extends RefreshListenerAdapter {
}
