/*
 * Watches the configured proto folder on a daemon thread and passes each created or modified
 * .proto file to ProtobufService for registration. startMonitoring does nothing unless watching is
 * enabled, a folder is set and no watch is running. onStop closes the watch service, which ends
 * the thread's blocking take. The watchService field is the state shared by the starter, the
 * thread and shutdown.
 */
package org.kie.kogito.persistence.protobuf;

import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.quarkus.runtime.ShutdownEvent;

import static java.nio.file.StandardWatchEventKinds.ENTRY_CREATE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY;

/**
 * While kogito.protobuf.watch is true, registers the .proto files created or changed in kogito.protobuf.folder.
 */
@ApplicationScoped
public class ProtobufMonitorService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProtobufMonitorService.class);

    @Inject
    @ConfigProperty(name = "kogito.protobuf.watch", defaultValue = "false")
    boolean monitor;

    @Inject
    @ConfigProperty(name = "kogito.protobuf.folder")
    Optional<String> protoFiles;

    @Inject
    ProtobufService protobufService;

    private volatile WatchService watchService;

    public void startMonitoring() {
        // Once a watch is set, further calls return here.
        if (!monitor || protoFiles.isEmpty() || watchService != null) {
            return;
        }
        Path folder = Paths.get(protoFiles.get());
        try {
            watchService = folder.getFileSystem().newWatchService();
            // Only the folder itself is watched, not its subfolders, and deletions raise no event.
            folder.register(watchService, ENTRY_CREATE, ENTRY_MODIFY);
        } catch (IOException e) {
            LOGGER.error("Could not watch folder {}", folder, e);
            return;
        }
        Thread thread = new Thread(() -> watch(folder, watchService), "kogito-protobuf-monitor");
        // A daemon thread, so it does not keep the JVM running at exit.
        thread.setDaemon(true);
        thread.start();
        LOGGER.info("Watching folder {} for proto files", folder);
    }

    /**
     * Runs until the key becomes invalid, the thread is interrupted, or onStop closes the service,
     * which makes take throw ClosedWatchServiceException and ends the loop quietly.
     */
    private void watch(Path folder, WatchService service) {
        try {
            WatchKey key;
            do {
                key = service.take();
                // A single save can raise both create and modify for one file. The set turns them
                // into one registration per file per batch, in first-seen order. Overflow events
                // carry no Path and are skipped.
                Set<Path> files = new LinkedHashSet<>();
                for (WatchEvent<?> event : key.pollEvents()) {
                    if (event.context() instanceof Path) {
                        files.add(folder.resolve((Path) event.context()));
                    }
                }
                // isProtoFile also checks the file is still a regular file, so entries removed
                // since the event are dropped.
                files.stream().filter(ProtobufService::isProtoFile).forEach(protobufService::registerProtoFile);
            } while (key.reset());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ClosedWatchServiceException e) {
            // stopped
        }
    }

    void onStop(@Observes ShutdownEvent event) {
        WatchService service = watchService;
        // The field is cleared before closing, so it is null once shutdown has run.
        watchService = null;
        if (service != null) {
            try {
                service.close();
            } catch (IOException e) {
                LOGGER.warn("Could not close the proto folder watch", e);
            }
        }
    }
}
