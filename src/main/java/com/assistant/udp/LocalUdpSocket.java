package com.assistant.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

/**
 * A UDP socket on the loopback interface addressed by name, for messages between processes of
 * the same device. A name maps to a fixed loopback port; a socket opened as client takes any free
 * port, and its port number (as a string) is the address receivers see and reply to.
 */
public class LocalUdpSocket {

    private static final int NAMED_PORT_BASE = 40000;
    private static final int NAMED_PORT_RANGE = 10000;

    private final DatagramSocket socket;

    /**
     * @param name     the name to listen on
     * @param forceCli true to open a client socket on a free port instead of the named one
     */
    public LocalUdpSocket(String name, boolean forceCli) throws SocketException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        if (forceCli) {
            socket = new DatagramSocket(new InetSocketAddress(loopback, 0));
        } else {
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(loopback, portOf(name)));
        }
    }

    /**
     * A string of digits is a port number; any other name maps to a fixed port of the named range.
     */
    static int portOf(String address) {
        if (address != null && !address.isEmpty() && address.matches("\\d+")) {
            return Integer.parseInt(address);
        }
        int hash = address == null ? 0 : address.hashCode();
        return NAMED_PORT_BASE + (hash & 0x7fffffff) % NAMED_PORT_RANGE;
    }

    public void send(DatagramLocalPacket packet) {
        try {
            DatagramPacket out = new DatagramPacket(packet.data, packet.length,
                    InetAddress.getLoopbackAddress(), portOf(packet.address));
            socket.send(out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Blocks until a datagram arrives, copies it into the packet's buffer and sets the packet's
     * length and sender address.
     */
    public void receive(DatagramLocalPacket packet) throws IOException {
        DatagramPacket in = new DatagramPacket(packet.data, packet.data.length);
        socket.receive(in);
        packet.length = in.getLength();
        packet.address = String.valueOf(in.getPort());
    }

    public void close() {
        socket.close();
    }
}
