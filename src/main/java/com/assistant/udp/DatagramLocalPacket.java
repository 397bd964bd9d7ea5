package com.assistant.udp;

/**
 * A datagram for {@link LocalUdpSocket}: a data buffer plus the address it goes to or came from.
 * Addresses are either a socket name (for example "server.messenger") or the number of a loopback
 * port, as returned for a received packet.
 */
public class DatagramLocalPacket {

    byte[] data;
    int length;
    String address;

    /**
     * A packet for receiving into buffer; receive() fills the length and the sender address.
     */
    public DatagramLocalPacket(byte[] buffer, int length) {
        this(buffer, length, null);
    }

    /**
     * A packet for sending the first length bytes of buffer to address.
     */
    public DatagramLocalPacket(byte[] buffer, int length, String address) {
        this.data = buffer;
        this.length = length;
        this.address = address;
    }

    /**
     * The sender address after receive(), or the target address given for sending.
     */
    public String getAddress() {
        return address;
    }

    public byte[] getData() {
        return data;
    }

    public int getLength() {
        return length;
    }
}
