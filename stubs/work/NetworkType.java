// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a required network kind.
package work;

public enum NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
