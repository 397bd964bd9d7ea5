// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech.StreamStatus): how much audio a stream holds.
package com.microsoft.cognitiveservices.speech;

public enum StreamStatus {
    Unknown,
    NoData,
    PartialData,
    AllData,
    Canceled
}
