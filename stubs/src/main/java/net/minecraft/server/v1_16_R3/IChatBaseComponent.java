// Stand-in for the NMS chat component, held as JSON.
package net.minecraft.server.v1_16_R3;

public class IChatBaseComponent {
	final String json;
	IChatBaseComponent(String json) {
		this.json = json;
	}
	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(json);
		}
	}
}
