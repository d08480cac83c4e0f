// Stands in for a MongoDB server: mongo-java-server with its in-memory backend (data is lost when it stops).
// Run: java -cp "$(cat work/cp.txt)" MongoMain.java [host] [port]   (defaults 127.0.0.1 27017)

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoMain {

    public static void main(String[] args) throws InterruptedException {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 27017;
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind(host, port);
        System.out.println("MongoDB stand-in listening on " + host + ":" + port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
        Thread.currentThread().join();
    }
}
