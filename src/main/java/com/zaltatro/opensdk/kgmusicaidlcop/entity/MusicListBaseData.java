package com.zaltatro.opensdk.kgmusicaidlcop.entity;

/**
 * Result type of a playlist request (KGEngine's waiting playlist callbacks). The engine only
 * passes it through; nothing reads its content yet.
 */
public class MusicListBaseData {
}
