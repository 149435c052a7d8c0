// Stand-in for async.BackgroundJob of the document engine bundled into the shipped build (no
// served artifact has it): a job whose result is awaited through its future.
package async;

import java.util.concurrent.Future;

public class BackgroundJob {
    public Future future;
}
