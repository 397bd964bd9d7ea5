/*
 * A fixed-capacity FIFO over a circular array that drops its oldest element when full.
 */
package audio.util;

public class RingQueue<E> {

    Object[] items = null;

    protected int head = 0;
    protected int tail = 0;
    private int capacity = 0;

    public RingQueue(int initialCapacity) {
        // One slot always stays empty so that head == tail means empty.
        items = new Object[capacity = (initialCapacity + 1)];
    }

    public void offer(E e) {
        if (size() == capacity - 1) {
            poll();
        }
        items[tail] = e;
        tail = (tail + 1) % capacity;
    }

    public synchronized boolean isEmpty() {
        return head == tail;
    }

    public synchronized int size() {
        if (head <= tail) {
            return tail - head;
        }
        // In the wrapped case with 21 slots, head 18 and tail 3 hold 21 - 18 + 3 = 6 items.
        return capacity - head + tail;
    }

    public E poll() {
        if (isEmpty()) {
            return null;
        }

        E e = (E) items[head];
        items[head] = null;
        head = ((head + 1) % capacity);

        return e;
    }
}
