// Stand-in for Appodeal's Log: only its LogLevel.
package com.appodeal.ads.utils;

public class Log {
    public enum LogLevel {
        verbose
    }
}
