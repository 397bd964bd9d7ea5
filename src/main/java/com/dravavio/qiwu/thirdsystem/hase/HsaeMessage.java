/*
 * Mutable message bean holding the fields of a request or response, with setters that return the
 * message so fields can be filled in one chained expression. obtain() is the factory that presets
 * the request defaults, and toString renders every field for logging.
 */
package com.dravavio.qiwu.thirdsystem.hase;

public class HsaeMessage {
    private String messageType;
    private String focus;
    private String needResponse;
    private int requestCode;
    private Semantic semantic;
    private String version;
    private String operationApp;
    private String category;
    private String operation;
    /**
     * Both ints start at 0. requestCode also defaults to 0 by Java's field default, and the String
     * fields and semantic stay null until set.
     */
    private int statusCode = 0;
    private int protocolId = 0;
    private String speechDirection;

    /**
     * Creates a message with messageType "REQUEST", version "v1.0", operationApp "speech" and the
     * string flag needResponse "YES". Focus, category, operation, speechDirection and semantic
     * stay null, and requestCode, statusCode and protocolId stay 0.
     */
    public static HsaeMessage obtain() {
        HsaeMessage message = new HsaeMessage();
        message.setMessageType("REQUEST");
        message.setVersion("v1.0");
        message.setOperationApp("speech");
        message.setNeedResponse("YES");
        return message;
    }

    public String getCategory() {
        return category;
    }

    public String getFocus() {
        return focus;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNeedResponse() {
        return needResponse;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationApp() {
        return operationApp;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Semantic getSemantic() {
        return semantic;
    }

    public String getSpeechDirection() {
        return speechDirection;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getVersion() {
        return version;
    }

    public HsaeMessage setCategory(String category) {
        this.category = category;
        return this;
    }

    public HsaeMessage setFocus(String focus) {
        this.focus = focus;
        return this;
    }

    public HsaeMessage setMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public HsaeMessage setNeedResponse(String needResponse) {
        this.needResponse = needResponse;
        return this;
    }

    public HsaeMessage setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public HsaeMessage setOperationApp(String operationApp) {
        this.operationApp = operationApp;
        return this;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot be chained; setStatusCode
     * behaves the same way.
     */
    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    public HsaeMessage setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public HsaeMessage setSemantic(Semantic semantic) {
        this.semantic = semantic;
        return this;
    }

    public HsaeMessage setSpeechDirection(String speechDirection) {
        this.speechDirection = speechDirection;
        return this;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public HsaeMessage setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * String values are wrapped in single quotes and ints appear bare, for example statusCode=0.
     * semantic prints through its own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "HsaeMessage{" +
                "messageType='" + messageType + '\'' +
                ", focus='" + focus + '\'' +
                ", needResponse='" + needResponse + '\'' +
                ", requestCode=" + requestCode +
                ", semantic=" + semantic +
                ", version='" + version + '\'' +
                ", operationApp='" + operationApp + '\'' +
                ", category='" + category + '\'' +
                ", operation='" + operation + '\'' +
                ", statusCode=" + statusCode +
                ", protocolId=" + protocolId +
                ", speechDirection='" + speechDirection + '\'' +
                '}';
    }
}
