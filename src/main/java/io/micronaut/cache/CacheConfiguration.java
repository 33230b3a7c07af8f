package io.micronaut.cache;

import io.micronaut.runtime.ApplicationConfiguration;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.Optional;

/**
 * The settings of a named cache.
 */
public class CacheConfiguration {
    private final String cacheName;
    private Integer initialCapacity;
    private Long maximumSize;
    private Long maximumWeight;
    private Duration expireAfterWrite;
    private Duration expireAfterAccess;
    private boolean recordStats;
    private Charset charset;
    private boolean testMode;

    /**
     * @param cacheName                The cache name
     * @param applicationConfiguration Gives the default charset
     */
    public CacheConfiguration(String cacheName, ApplicationConfiguration applicationConfiguration) {
        this.cacheName = cacheName;
        this.charset = applicationConfiguration.getDefaultCharset();
    }

    /**
     * @return The cache name
     */
    public String getCacheName() {
        return cacheName;
    }

    /**
     * @return The initial capacity, if set
     */
    public Optional<Integer> getInitialCapacity() {
        return Optional.ofNullable(initialCapacity);
    }

    /**
     * @param initialCapacity The initial capacity
     */
    public void setInitialCapacity(Integer initialCapacity) {
        this.initialCapacity = initialCapacity;
    }

    /**
     * @return The maximum number of entries, if set
     */
    public Optional<Long> getMaximumSize() {
        return Optional.ofNullable(maximumSize);
    }

    /**
     * @param maximumSize The maximum number of entries
     */
    public void setMaximumSize(Long maximumSize) {
        this.maximumSize = maximumSize;
    }

    /**
     * @param maximumWeight The maximum weight of the entries
     */
    public void setMaximumWeight(Long maximumWeight) {
        this.maximumWeight = maximumWeight;
    }

    /**
     * @return How long an entry lives after it is written, if set
     */
    public Optional<Duration> getExpireAfterWrite() {
        return Optional.ofNullable(expireAfterWrite);
    }

    /**
     * @param expireAfterWrite How long an entry lives after it is written
     */
    public void setExpireAfterWrite(Duration expireAfterWrite) {
        this.expireAfterWrite = expireAfterWrite;
    }

    /**
     * @return How long an entry lives after it is last read, if set
     */
    public Optional<Duration> getExpireAfterAccess() {
        return Optional.ofNullable(expireAfterAccess);
    }

    /**
     * @param expireAfterAccess How long an entry lives after it is last read
     */
    public void setExpireAfterAccess(Duration expireAfterAccess) {
        this.expireAfterAccess = expireAfterAccess;
    }

    /**
     * @return Whether the cache records statistics
     */
    public boolean isRecordStats() {
        return recordStats;
    }

    /**
     * @param recordStats Whether the cache records statistics
     */
    public void setRecordStats(boolean recordStats) {
        this.recordStats = recordStats;
    }

    /**
     * @return The charset of the cached values, by default the application's
     */
    public Charset getCharset() {
        return charset;
    }

    /**
     * @param charset The charset of the cached values
     */
    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    /**
     * @return Whether the cache does its upkeep on the caller's thread, as tests want
     */
    public boolean isTestMode() {
        return testMode;
    }

    /**
     * @param testMode Whether the cache does its upkeep on the caller's thread
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
