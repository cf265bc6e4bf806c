// Stand-in for the NMS chat component.
package net.minecraft.server.v1_16_R3;

public interface IChatBaseComponent {
	String json();
	class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			return () -> json;
		}
	}
}
