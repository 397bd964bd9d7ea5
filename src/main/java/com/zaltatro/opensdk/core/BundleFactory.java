/*
 * Creates a new, empty Android Bundle on each call; package-private.
 */
package com.zaltatro.opensdk.core;

import android.os.Bundle;

public class BundleFactory {
    Bundle newBundle() {
        return new Bundle();
    }
}
