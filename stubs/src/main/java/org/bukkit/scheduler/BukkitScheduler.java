/*
 * Stands in for Bukkit's scheduler: tasks run on the server's own tick count, only as ticks pass. A
 * repeating task with a period under 1 runs every tick.
 */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private long now;
	private final List<Task> tasks = new ArrayList<>();

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, now + delay, Math.max(period, 1)));
		return tasks.size();
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(new Task(task, now + delay, 0));
		return tasks.size();
	}

	/** Lets TICKS ticks pass, running on each the tasks that fall due. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.due <= now) {
					if (task.period > 0) {
						task.due += task.period;
					} else {
						tasks.remove(task);
					}
					Server.guard("task", task.work);
				}
			}
		}
	}

	private static class Task {

		final Runnable work;
		long due;
		final long period;

		Task(Runnable work, long due, long period) {
			this.work = work;
			this.due = due;
			this.period = period;
		}
	}
}
