/*
 * Carries a status code, message and cancelled flag. The constructor leaves the flag false, and
 * copyFrom overwrites all three fields so one holder mirrors another.
 */
package app.audio.util;

public class StateHolder {
    int code = -1;
    String message = "";
    private boolean cancelled = false;

    public StateHolder(int code, String msg){
        this.code = code;
        this.message = msg;
    }

    public int getCode(){
        return this.code;
    }

    public void copyFrom(StateHolder state) {
		this.code = state.code;
		this.message = state.message;
		this.cancelled = state.cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
