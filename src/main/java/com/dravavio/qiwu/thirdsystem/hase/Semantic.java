package com.dravavio.qiwu.thirdsystem.hase;

/**
 * 航盛车机语义（HsaeMessage 的 semantic 部分，随广播以 JSON 发送）
 */
public class Semantic {
    private String service;
    private String operation;
    private String device;
    private String insType;
    private String mode;
    private String airflowDirection;
    private String fanSpeed;
    private String temperature;
    private String name;
    private String code;
    private String category;
    private String location;
    private String waveband;

    public String getService() {
        return service;
    }

    public Semantic setService(String service) {
        this.service = service;
        return this;
    }

    public String getOperation() {
        return operation;
    }

    public Semantic setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public String getDevice() {
        return device;
    }

    public Semantic setDevice(String device) {
        this.device = device;
        return this;
    }

    public String getInsType() {
        return insType;
    }

    public Semantic setInsType(String insType) {
        this.insType = insType;
        return this;
    }

    public String getMode() {
        return mode;
    }

    public Semantic setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public String getAirflowDirection() {
        return airflowDirection;
    }

    public Semantic setAirflowDirection(String airflowDirection) {
        this.airflowDirection = airflowDirection;
        return this;
    }

    public String getFanSpeed() {
        return fanSpeed;
    }

    public Semantic setFanSpeed(String fanSpeed) {
        this.fanSpeed = fanSpeed;
        return this;
    }

    public String getTemperature() {
        return temperature;
    }

    public Semantic setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    public String getName() {
        return name;
    }

    public Semantic setName(String name) {
        this.name = name;
        return this;
    }

    public String getCode() {
        return code;
    }

    public Semantic setCode(String code) {
        this.code = code;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public Semantic setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public Semantic setLocation(String location) {
        this.location = location;
        return this;
    }

    public String getWaveband() {
        return waveband;
    }

    public Semantic setWaveband(String waveband) {
        this.waveband = waveband;
        return this;
    }

    @Override
    public String toString() {
        return "Semantic{" +
                "service='" + service + '\'' +
                ", operation='" + operation + '\'' +
                ", device='" + device + '\'' +
                ", insType='" + insType + '\'' +
                ", mode='" + mode + '\'' +
                ", airflowDirection='" + airflowDirection + '\'' +
                ", fanSpeed='" + fanSpeed + '\'' +
                ", temperature='" + temperature + '\'' +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", category='" + category + '\'' +
                ", location='" + location + '\'' +
                ", waveband='" + waveband + '\'' +
                '}';
    }
}
