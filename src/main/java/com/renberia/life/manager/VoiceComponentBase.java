package com.renberia.life.manager;

/**
 * Declares no members; subclasses get only the type itself.
 */
public abstract class VoiceComponentBase {
}
