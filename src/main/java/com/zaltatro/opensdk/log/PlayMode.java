/*
 * Declares three play modes as enum constants: CYCLE, SINGLE and RANDOM.
 */
package com.zaltatro.opensdk.log;

public enum PlayMode {
    CYCLE, SINGLE, RANDOM
}
