package tasks;

/** The life of a camera.Task: waiting, running, then finished or cancelled. */
public enum TaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
